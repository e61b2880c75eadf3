/*
 * Wraps the activity_konucategories layout so callers reach its eight required child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which looks up each id and stops at the first absent one with a
 * NullPointerException naming it. When every view is found, bind passes them all to the private
 * constructor. bind is public, so it also works on any existing tree that holds these ids under a
 * RelativeLayout root; getRoot returns that root for the caller to display or attach.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityKonucategoriesBinding implements ViewBinding {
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
  public final ListView liste;

  /**
   * Private so that bind is the only way in, which guarantees every argument was found and is
   * non-null.
   */
  private ActivityKonucategoriesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBack,
      @NonNull ImageView barCategories, @NonNull ImageView barLeaderboard,
      @NonNull ImageView barMain, @NonNull ImageView barProfile, @NonNull TextView barTitle,
      @NonNull ImageView batSettings, @NonNull ListView liste) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barCategories = barCategories;
    this.barLeaderboard = barLeaderboard;
    this.barMain = barMain;
    this.barProfile = barProfile;
    this.barTitle = barTitle;
    this.batSettings = batSettings;
    this.liste = liste;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKonucategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKonucategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_konucategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKonucategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.liste;
      ListView liste = rootView.findViewById(id);
      if (liste == null) {
        break missingId;
      }

      return new ActivityKonucategoriesBinding((RelativeLayout) rootView, barBack, barCategories,
          barLeaderboard, barMain, barProfile, barTitle, batSettings, liste);
    }
    // Reached only by a break, with id holding the failed lookup; for example a tree lacking
    // bar_categories yields a message ending in a name of the form package:id/bar_categories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
