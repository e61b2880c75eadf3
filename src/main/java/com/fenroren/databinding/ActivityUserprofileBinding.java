package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

/**
 * A view binding for the layout file {@code activity_userprofile.xml}.
 */
public final class ActivityUserprofileBinding implements ViewBinding {
  /** The root view, the activity_userprofile.xml layout. */
  @NonNull
  private final RelativeLayout rootView;

  /** A view of {@code R.id.avatar}. */
  @NonNull
  public final ImageView avatar;

  /** A view of {@code R.id.bar_back}. */
  @NonNull
  public final ImageView barBack;

  /** A view of {@code R.id.bar_categories}. */
  @NonNull
  public final ImageView barCategories;

  /** A view of {@code R.id.bar_leaderboard}. */
  @NonNull
  public final ImageView barLeaderboard;

  /** A view of {@code R.id.bar_main}. */
  @NonNull
  public final ImageView barMain;

  /** A view of {@code R.id.bar_profile}. */
  @NonNull
  public final ImageView barProfile;

  /** A view of {@code R.id.bar_title}. */
  @NonNull
  public final TextView barTitle;

  /** A view of {@code R.id.bat_settings}. */
  @NonNull
  public final ImageView batSettings;

  /** A view of {@code R.id.email}. */
  @NonNull
  public final TextView email;

  /** A view of {@code R.id.username}. */
  @NonNull
  public final TextView username;

  /**
   * Only bind() calls this, after all ten views are found, so every field is non-null.
   */
  private ActivityUserprofileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView barBack, @NonNull ImageView barCategories,
      @NonNull ImageView barLeaderboard, @NonNull ImageView barMain, @NonNull ImageView barProfile,
      @NonNull TextView barTitle, @NonNull ImageView batSettings, @NonNull TextView email,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barBack = barBack;
    this.barCategories = barCategories;
    this.barLeaderboard = barLeaderboard;
    this.barMain = barMain;
    this.barProfile = barProfile;
    this.barTitle = barTitle;
    this.batSettings = batSettings;
    this.email = email;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams, and attaching happens below so bind() gets the layout
   * root. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityUserprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_userprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing avatar, the bar_* views, bat_settings, email and
   * username. A view of another class under one of these ids throws ClassCastException at its
   * assignment.
   */
  @NonNull
  public static ActivityUserprofileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first missing id, which stays in id for the message below.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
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

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new ActivityUserprofileBinding((RelativeLayout) rootView, avatar, barBack,
          barCategories, barLeaderboard, barMain, barProfile, barTitle, batSettings, email,
          username);
    }
    // For example "com.fenroren:id/email" when email is absent and every view before
    // it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
