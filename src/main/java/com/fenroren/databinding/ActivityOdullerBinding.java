/*
 * Inflates or wraps the activity_oduller layout and keeps typed references to its RelativeLayout
 * root and thirteen child views found by id. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up every child by id and constructs an instance only when all of them are
 * found. Callers then reach the views through the public final fields and the root through
 * getRoot.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityOdullerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final WebView odul1;

  @NonNull
  public final WebView odul2;

  @NonNull
  public final WebView odul3;

  @NonNull
  public final ImageView user1;

  @NonNull
  public final ImageView user2;

  @NonNull
  public final ImageView user3;

  /**
   * Private, so bind is the only path to an instance, and every field it receives has already been
   * checked as non-null.
   */
  private ActivityOdullerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBack,
      @NonNull ImageView barCategories, @NonNull ImageView barLeaderboard,
      @NonNull ImageView barMain, @NonNull ImageView barProfile, @NonNull TextView barTitle,
      @NonNull ImageView batSettings, @NonNull WebView odul1, @NonNull WebView odul2,
      @NonNull WebView odul3, @NonNull ImageView user1, @NonNull ImageView user2,
      @NonNull ImageView user3) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barCategories = barCategories;
    this.barLeaderboard = barLeaderboard;
    this.barMain = barMain;
    this.barProfile = barProfile;
    this.barTitle = barTitle;
    this.batSettings = batSettings;
    this.odul1 = odul1;
    this.odul2 = odul2;
    this.odul3 = odul3;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOdullerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOdullerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies LayoutParams for the root; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_oduller, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOdullerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the first view not
    // found, which the exception message reports.
    int id;
    // Each lookup breaks out of this labeled block at the first null result, which skips the
    // constructor. Example: if bar_back and bar_categories resolve but bar_leaderboard does not,
    // control leaves with id equal to R.id.bar_leaderboard, and no later ids are tried.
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

      // The odul views are assigned as WebView, so a view of another class under one of these ids
      // throws ClassCastException rather than yielding null.
      id = R.id.odul1;
      WebView odul1 = rootView.findViewById(id);
      if (odul1 == null) {
        break missingId;
      }

      id = R.id.odul2;
      WebView odul2 = rootView.findViewById(id);
      if (odul2 == null) {
        break missingId;
      }

      id = R.id.odul3;
      WebView odul3 = rootView.findViewById(id);
      if (odul3 == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast requires the root itself to be
      // a RelativeLayout.
      return new ActivityOdullerBinding((RelativeLayout) rootView, barBack, barCategories,
          barLeaderboard, barMain, barProfile, barTitle, batSettings, odul1, odul2, odul3, user1,
          user2, user3);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the error shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
