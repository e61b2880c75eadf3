/*
 * Gives the main screen's code direct, typed references to 40 views of its layout, so they are
 * looked up once. Either inflate overload inflates the layout and passes the resulting root to
 * bind; bind can also be called on a view tree that already exists. bind looks up every required
 * ID under that root and stops at the first one it cannot find, throwing a NullPointerException
 * that names it. Only after every lookup has succeeded does bind run the private constructor,
 * which stores each view in a public final field. getRoot returns the ConstraintLayout that bind
 * received.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot. Its type is ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, from a lookup that bind has
   * already checked against null. Callers can use these fields without null checks for as long as
   * this object exists.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView barCategories;

  @NonNull
  public final ImageView barLeaderboard;

  @NonNull
  public final ImageView barMain;

  @NonNull
  public final ImageView barProfile;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final TextView dailyTimeTxt;

  @NonNull
  public final TextView dailyTitle;

  @NonNull
  public final TextView dailyTxt;

  @NonNull
  public final FrameLayout dailybonus;

  @NonNull
  public final LinearLayout earnjokerbtn;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView examCount;

  @NonNull
  public final TextView examCountTxt;

  @NonNull
  public final TextView examFalse;

  @NonNull
  public final TextView examFalseTxt;

  @NonNull
  public final TextView examTrue;

  @NonNull
  public final TextView examTrueTxt;

  @NonNull
  public final TextView jokertxt;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView mainNotifi;

  @NonNull
  public final FrameLayout mainframe;

  @NonNull
  public final LinearLayout modeCat;

  @NonNull
  public final TextView modeCatTxt;

  @NonNull
  public final LinearLayout modeChat;

  @NonNull
  public final LinearLayout modeFav;

  @NonNull
  public final TextView modeFavTxt;

  @NonNull
  public final LinearLayout modeKonu;

  @NonNull
  public final TextView modeKonuTxt;

  @NonNull
  public final TextView modeOdulTxt;

  @NonNull
  public final LinearLayout modeOyun;

  @NonNull
  public final LinearLayout modeRnd;

  @NonNull
  public final TextView modeRndTxt;

  @NonNull
  public final TextView modeYarismaTxt;

  @NonNull
  public final TextView notifi1;

  @NonNull
  public final TextView notifiAll;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout removeAds;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView username;

  /**
   * The constructor is private, so a binding can only be created by bind after all of its lookups
   * have succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView barCategories, @NonNull ImageView barLeaderboard,
      @NonNull ImageView barMain, @NonNull ImageView barProfile, @NonNull ImageView btnSettings,
      @NonNull TextView dailyTimeTxt, @NonNull TextView dailyTitle, @NonNull TextView dailyTxt,
      @NonNull FrameLayout dailybonus, @NonNull LinearLayout earnjokerbtn, @NonNull TextView email,
      @NonNull TextView examCount, @NonNull TextView examCountTxt, @NonNull TextView examFalse,
      @NonNull TextView examFalseTxt, @NonNull TextView examTrue, @NonNull TextView examTrueTxt,
      @NonNull TextView jokertxt, @NonNull LinearLayout linearLayout2,
      @NonNull TextView mainNotifi, @NonNull FrameLayout mainframe, @NonNull LinearLayout modeCat,
      @NonNull TextView modeCatTxt, @NonNull LinearLayout modeChat,
      @NonNull LinearLayout modeFav, @NonNull TextView modeFavTxt,
      @NonNull LinearLayout modeKonu, @NonNull TextView modeKonuTxt,
      @NonNull TextView modeOdulTxt, @NonNull LinearLayout modeOyun,
      @NonNull LinearLayout modeRnd, @NonNull TextView modeRndTxt,
      @NonNull TextView modeYarismaTxt, @NonNull TextView notifi1, @NonNull TextView notifiAll,
      @NonNull ProgressBar progressBar1, @NonNull LinearLayout removeAds,
      @NonNull TextView tvRank, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barCategories = barCategories;
    this.barLeaderboard = barLeaderboard;
    this.barMain = barMain;
    this.barProfile = barProfile;
    this.btnSettings = btnSettings;
    this.dailyTimeTxt = dailyTimeTxt;
    this.dailyTitle = dailyTitle;
    this.dailyTxt = dailyTxt;
    this.dailybonus = dailybonus;
    this.earnjokerbtn = earnjokerbtn;
    this.email = email;
    this.examCount = examCount;
    this.examCountTxt = examCountTxt;
    this.examFalse = examFalse;
    this.examFalseTxt = examFalseTxt;
    this.examTrue = examTrue;
    this.examTrueTxt = examTrueTxt;
    this.jokertxt = jokertxt;
    this.linearLayout2 = linearLayout2;
    this.mainNotifi = mainNotifi;
    this.mainframe = mainframe;
    this.modeCat = modeCat;
    this.modeCatTxt = modeCatTxt;
    this.modeChat = modeChat;
    this.modeFav = modeFav;
    this.modeFavTxt = modeFavTxt;
    this.modeKonu = modeKonu;
    this.modeKonuTxt = modeKonuTxt;
    this.modeOdulTxt = modeOdulTxt;
    this.modeOyun = modeOyun;
    this.modeRnd = modeRnd;
    this.modeRndTxt = modeRndTxt;
    this.modeYarismaTxt = modeYarismaTxt;
    this.notifi1 = notifi1;
    this.notifiAll = notifiAll;
    this.progressBar1 = progressBar1;
    this.removeAds = removeAds;
    this.tvRank = tvRank;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same view that bind searched, so every field refers to a descendant of this
    // root or to the root itself.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. Passing true would make inflate return the parent, and
    // bind would then search from the parent instead of this layout's root. The parent, if given,
    // is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this labeled block skips the return and goes to the error code after the
    // block. The variable id carries the ID that failed, because each step assigns id before its
    // lookup.
    missingId: {
      id = R.id.avatar;
      // findViewById is generic, so the expected class comes from the variable's type. If a view
      // with this ID exists but has a different class, the assignment throws a ClassCastException
      // instead of taking the null branch.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bar_categories;
      ImageView barCategories = rootView.findViewById(id);
      if (barCategories == null) {
        break missingId;
      }

      id = R.id.bar_leaderboard;
      ImageView barLeaderboard = rootView.findViewById(id);
      if (barLeaderboard == null) {
        break missingId;
      }

      id = R.id.bar_main;
      ImageView barMain = rootView.findViewById(id);
      if (barMain == null) {
        break missingId;
      }

      id = R.id.bar_profile;
      ImageView barProfile = rootView.findViewById(id);
      if (barProfile == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.daily_time_txt;
      TextView dailyTimeTxt = rootView.findViewById(id);
      if (dailyTimeTxt == null) {
        break missingId;
      }

      id = R.id.daily_title;
      TextView dailyTitle = rootView.findViewById(id);
      if (dailyTitle == null) {
        break missingId;
      }

      id = R.id.daily_txt;
      TextView dailyTxt = rootView.findViewById(id);
      if (dailyTxt == null) {
        break missingId;
      }

      id = R.id.dailybonus;
      // This ID must resolve to a FrameLayout, unlike the LinearLayout and TextView lookups around
      // it. A view of another class fails with a ClassCastException here, not with the missing-ID
      // error.
      FrameLayout dailybonus = rootView.findViewById(id);
      if (dailybonus == null) {
        break missingId;
      }

      id = R.id.earnjokerbtn;
      LinearLayout earnjokerbtn = rootView.findViewById(id);
      if (earnjokerbtn == null) {
        break missingId;
      }

      // R.id.email is the same constant that the login binding looks up. Here it must be a
      // TextView, while the login binding expects an EditText: the ID is shared, but each binding
      // sets its own expected class.
      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.exam_count;
      TextView examCount = rootView.findViewById(id);
      if (examCount == null) {
        break missingId;
      }

      id = R.id.exam_count_txt;
      TextView examCountTxt = rootView.findViewById(id);
      if (examCountTxt == null) {
        break missingId;
      }

      id = R.id.exam_false;
      TextView examFalse = rootView.findViewById(id);
      if (examFalse == null) {
        break missingId;
      }

      id = R.id.exam_false_txt;
      TextView examFalseTxt = rootView.findViewById(id);
      if (examFalseTxt == null) {
        break missingId;
      }

      id = R.id.exam_true;
      TextView examTrue = rootView.findViewById(id);
      if (examTrue == null) {
        break missingId;
      }

      id = R.id.exam_true_txt;
      TextView examTrueTxt = rootView.findViewById(id);
      if (examTrueTxt == null) {
        break missingId;
      }

      id = R.id.jokertxt;
      TextView jokertxt = rootView.findViewById(id);
      if (jokertxt == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The checks follow the alphabetical order of the ID names. For example, main_notifi comes
      // before mainframe because '_' sorts before 'f'. This order only decides which ID is
      // reported when several are missing.
      id = R.id.main_notifi;
      TextView mainNotifi = rootView.findViewById(id);
      if (mainNotifi == null) {
        break missingId;
      }

      id = R.id.mainframe;
      FrameLayout mainframe = rootView.findViewById(id);
      if (mainframe == null) {
        break missingId;
      }

      id = R.id.mode_cat;
      LinearLayout modeCat = rootView.findViewById(id);
      if (modeCat == null) {
        break missingId;
      }

      id = R.id.mode_cat_txt;
      TextView modeCatTxt = rootView.findViewById(id);
      if (modeCatTxt == null) {
        break missingId;
      }

      id = R.id.mode_chat;
      LinearLayout modeChat = rootView.findViewById(id);
      if (modeChat == null) {
        break missingId;
      }

      id = R.id.mode_fav;
      LinearLayout modeFav = rootView.findViewById(id);
      if (modeFav == null) {
        break missingId;
      }

      id = R.id.mode_fav_txt;
      TextView modeFavTxt = rootView.findViewById(id);
      if (modeFavTxt == null) {
        break missingId;
      }

      id = R.id.mode_konu;
      LinearLayout modeKonu = rootView.findViewById(id);
      if (modeKonu == null) {
        break missingId;
      }

      id = R.id.mode_konu_txt;
      TextView modeKonuTxt = rootView.findViewById(id);
      if (modeKonuTxt == null) {
        break missingId;
      }

      id = R.id.mode_odul_txt;
      TextView modeOdulTxt = rootView.findViewById(id);
      if (modeOdulTxt == null) {
        break missingId;
      }

      id = R.id.mode_oyun;
      LinearLayout modeOyun = rootView.findViewById(id);
      if (modeOyun == null) {
        break missingId;
      }

      id = R.id.mode_rnd;
      LinearLayout modeRnd = rootView.findViewById(id);
      if (modeRnd == null) {
        break missingId;
      }

      id = R.id.mode_rnd_txt;
      TextView modeRndTxt = rootView.findViewById(id);
      if (modeRndTxt == null) {
        break missingId;
      }

      id = R.id.mode_yarisma_txt;
      TextView modeYarismaTxt = rootView.findViewById(id);
      if (modeYarismaTxt == null) {
        break missingId;
      }

      id = R.id.notifi1;
      TextView notifi1 = rootView.findViewById(id);
      if (notifi1 == null) {
        break missingId;
      }

      id = R.id.notifi_all;
      TextView notifiAll = rootView.findViewById(id);
      if (notifiAll == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      // If both progressBar1 and username were absent, the loop breaks here and the error names
      // progressBar1; the username check is never reached.
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.removeAds;
      LinearLayout removeAds = rootView.findViewById(id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The arguments are positional, and many of them share the type TextView or LinearLayout.
      // Swapping two of them would still compile but would put the wrong view in a field, so this
      // order must match the constructor's parameter list.
      return new ActivityMainBinding((ConstraintLayout) rootView, avatar, barCategories,
          barLeaderboard, barMain, barProfile, btnSettings, dailyTimeTxt, dailyTitle, dailyTxt,
          dailybonus, earnjokerbtn, email, examCount, examCountTxt, examFalse, examFalseTxt,
          examTrue, examTrueTxt, jokertxt, linearLayout2, mainNotifi, mainframe, modeCat,
          modeCatTxt, modeChat, modeFav, modeFavTxt, modeKonu, modeKonuTxt, modeOdulTxt, modeOyun,
          modeRnd, modeRndTxt, modeYarismaTxt, notifi1, notifiAll, progressBar1, removeAds, tvRank,
          username);
    }
    // getResourceName turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null or a half-filled binding, so a caller never holds an
    // object with an unset view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
