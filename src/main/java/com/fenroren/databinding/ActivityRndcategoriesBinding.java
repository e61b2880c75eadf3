/*
 * Inflates or wraps the activity_rndcategories layout, whose root is a ConstraintLayout. It
 * exposes fourteen child views: seven ImageViews, three TextViews, two LinearLayouts, a GridView
 * and a FrameLayout. Both inflate overloads pass the new tree to bind, which looks up every id in
 * a fixed order and constructs the binding only when all are present. getRoot then returns the
 * root with its ConstraintLayout type.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityRndcategoriesBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout, the type bind casts the root to and getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView btngo;

  @NonNull
  public final LinearLayout kacsoru;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final GridView liste;

  @NonNull
  public final FrameLayout mainframe;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityRndcategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barBack, @NonNull ImageView barCategories,
      @NonNull ImageView barLeaderboard, @NonNull ImageView barMain, @NonNull ImageView barProfile,
      @NonNull TextView barTitle, @NonNull ImageView batSettings, @NonNull ImageView btngo,
      @NonNull LinearLayout kacsoru, @NonNull LinearLayout linearLayout3, @NonNull GridView liste,
      @NonNull FrameLayout mainframe, @NonNull TextView tvNote, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barCategories = barCategories;
    this.barLeaderboard = barLeaderboard;
    this.barMain = barMain;
    this.barProfile = barProfile;
    this.barTitle = barTitle;
    this.batSettings = batSettings;
    this.btngo = btngo;
    this.kacsoru = kacsoru;
    this.linearLayout3 = linearLayout3;
    this.liste = liste;
    this.mainframe = mainframe;
    this.tvNote = tvNote;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRndcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRndcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view; a non-null parent is used only to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_rndcategories, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRndcategoriesBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that, after a break, the message can name the view
    // that was not found.
    int id;
    // A null result from any of the fourteen lookups breaks to the code after this block. Example:
    // if the first eight views through btngo resolve but kacsoru does not, control exits at the
    // ninth lookup with id equal to R.id.kacsoru.
    missingId: {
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

      id = R.id.btngo;
      ImageView btngo = rootView.findViewById(id);
      if (btngo == null) {
        break missingId;
      }

      id = R.id.kacsoru;
      LinearLayout kacsoru = rootView.findViewById(id);
      if (kacsoru == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // liste is read as a GridView and mainframe as a FrameLayout, so a view of another class
      // under either id throws ClassCastException instead of breaking out.
      id = R.id.liste;
      GridView liste = rootView.findViewById(id);
      if (liste == null) {
        break missingId;
      }

      id = R.id.mainframe;
      FrameLayout mainframe = rootView.findViewById(id);
      if (mainframe == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Runs only when all fourteen views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityRndcategoriesBinding((ConstraintLayout) rootView, barBack, barCategories,
          barLeaderboard, barMain, barProfile, barTitle, batSettings, btngo, kacsoru, linearLayout3,
          liste, mainframe, tvNote, tvSubtitle);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
