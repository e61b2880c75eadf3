/*
 * Binds the activity_leaderboard layout to one object whose 25 public final fields give typed
 * access to its required child views. Control runs from inflate to bind to the private
 * constructor: inflate builds the tree, bind searches it for each id in turn, and the constructor
 * only stores what bind found. If any id is absent, bind stops at that id and throws a
 * NullPointerException naming it, so no partially filled binding is ever returned. The root must
 * be a RelativeLayout, since bind casts it before construction.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as FrameLayout, so the view with id adView in the layout must be a FrameLayout or
   * subclass, or the assignment in bind fails with a ClassCastException at runtime.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView aylik;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final ImageView barCategories;

  @NonNull
  public final ImageView barLeaderboard;

  @NonNull
  public final ImageView barMain;

  @NonNull
  public final ImageView barProfile;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView batSettings;

  @NonNull
  public final FrameLayout frm1;

  @NonNull
  public final FrameLayout frm2;

  @NonNull
  public final FrameLayout frm3;

  @NonNull
  public final TextView genel;

  @NonNull
  public final TextView gunluk;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ListView liste;

  @NonNull
  public final LinearLayout llAylik;

  @NonNull
  public final LinearLayout llGenel;

  @NonNull
  public final LinearLayout llGunluk;

  @NonNull
  public final ImageView ulAylik;

  @NonNull
  public final ImageView ulGenel;

  @NonNull
  public final ImageView ulGunluk;

  @NonNull
  public final ImageView user1;

  @NonNull
  public final ImageView user2;

  @NonNull
  public final ImageView user3;

  /**
   * Parameters come in the same order bind looks the ids up, which here is alphabetical by id;
   * with thirteen ImageView parameters, swapping two same-typed arguments at the call in bind
   * would compile yet put the wrong view in a field.
   */
  private ActivityLeaderboardBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView aylik, @NonNull ImageView barBack, @NonNull ImageView barCategories,
      @NonNull ImageView barLeaderboard, @NonNull ImageView barMain, @NonNull ImageView barProfile,
      @NonNull TextView barTitle, @NonNull ImageView batSettings, @NonNull FrameLayout frm1,
      @NonNull FrameLayout frm2, @NonNull FrameLayout frm3, @NonNull TextView genel,
      @NonNull TextView gunluk, @NonNull ImageView img1, @NonNull ListView liste,
      @NonNull LinearLayout llAylik, @NonNull LinearLayout llGenel, @NonNull LinearLayout llGunluk,
      @NonNull ImageView ulAylik, @NonNull ImageView ulGenel, @NonNull ImageView ulGunluk,
      @NonNull ImageView user1, @NonNull ImageView user2, @NonNull ImageView user3) {
    this.rootView = rootView;
    this.adView = adView;
    this.aylik = aylik;
    this.barBack = barBack;
    this.barCategories = barCategories;
    this.barLeaderboard = barLeaderboard;
    this.barMain = barMain;
    this.barProfile = barProfile;
    this.barTitle = barTitle;
    this.batSettings = batSettings;
    this.frm1 = frm1;
    this.frm2 = frm2;
    this.frm3 = frm3;
    this.genel = genel;
    this.gunluk = gunluk;
    this.img1 = img1;
    this.liste = liste;
    this.llAylik = llAylik;
    this.llGenel = llGenel;
    this.llGunluk = llGunluk;
    this.ulAylik = ulAylik;
    this.ulGenel = ulGenel;
    this.ulGunluk = ulGunluk;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
  }

  /**
   * Returns the RelativeLayout that bind received, the view a caller sets as content or adds to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root is neither attached nor given container layout
   * params, so the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attaching is done
    // by addView below; parent still supplies layout params to the root when it is non-null.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id names exactly
    // the view that failed; the 25 checks run in a fixed order and the first missing view is
    // reported even if later ones are missing too.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.aylik;
      TextView aylik = rootView.findViewById(id);
      if (aylik == null) {
        break missingId;
      }

      id = R.id.bar_back;
      ImageView barBack = rootView.findViewById(id);
      if (barBack == null) {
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

      id = R.id.bar_title;
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.bat_settings;
      ImageView batSettings = rootView.findViewById(id);
      if (batSettings == null) {
        break missingId;
      }

      id = R.id.frm1;
      FrameLayout frm1 = rootView.findViewById(id);
      if (frm1 == null) {
        break missingId;
      }

      id = R.id.frm2;
      FrameLayout frm2 = rootView.findViewById(id);
      if (frm2 == null) {
        break missingId;
      }

      id = R.id.frm3;
      FrameLayout frm3 = rootView.findViewById(id);
      if (frm3 == null) {
        break missingId;
      }

      id = R.id.genel;
      TextView genel = rootView.findViewById(id);
      if (genel == null) {
        break missingId;
      }

      id = R.id.gunluk;
      TextView gunluk = rootView.findViewById(id);
      if (gunluk == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.liste;
      ListView liste = rootView.findViewById(id);
      if (liste == null) {
        break missingId;
      }

      id = R.id.ll_aylik;
      LinearLayout llAylik = rootView.findViewById(id);
      if (llAylik == null) {
        break missingId;
      }

      id = R.id.ll_genel;
      LinearLayout llGenel = rootView.findViewById(id);
      if (llGenel == null) {
        break missingId;
      }

      id = R.id.ll_gunluk;
      LinearLayout llGunluk = rootView.findViewById(id);
      if (llGunluk == null) {
        break missingId;
      }

      id = R.id.ul_aylik;
      ImageView ulAylik = rootView.findViewById(id);
      if (ulAylik == null) {
        break missingId;
      }

      id = R.id.ul_genel;
      ImageView ulGenel = rootView.findViewById(id);
      if (ulGenel == null) {
        break missingId;
      }

      id = R.id.ul_gunluk;
      ImageView ulGunluk = rootView.findViewById(id);
      if (ulGunluk == null) {
        break missingId;
      }

      id = R.id.user1;
      ImageView user1 = rootView.findViewById(id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.user2;
      ImageView user2 = rootView.findViewById(id);
      if (user2 == null) {
        break missingId;
      }

      id = R.id.user3;
      ImageView user3 = rootView.findViewById(id);
      if (user3 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null; the RelativeLayout cast is the one
      // check not done above, so a root of another type throws ClassCastException here rather than
      // the NullPointerException below.
      return new ActivityLeaderboardBinding((RelativeLayout) rootView, adView, aylik, barBack,
          barCategories, barLeaderboard, barMain, barProfile, barTitle, batSettings, frm1, frm2,
          frm3, genel, gunluk, img1, liste, llAylik, llGenel, llGunluk, ulAylik, ulGenel, ulGunluk,
          user1, user2, user3);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry; for example
    // a tree lacking user3 produces a message ending in id/user3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
