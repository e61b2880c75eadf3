package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

/**
 * A view binding for the layout file {@code bottombar.xml}.
 */
public final class BottombarBinding implements ViewBinding {
  /** The root view, the bottombar.xml layout. */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Only bind() calls this, so all four bar views are non-null.
   */
  private BottombarBinding(@NonNull LinearLayout rootView, @NonNull ImageView barCategories,
      @NonNull ImageView barLeaderboard, @NonNull ImageView barMain, @NonNull ImageView barProfile) {
    this.rootView = rootView;
    this.barCategories = barCategories;
    this.barLeaderboard = barLeaderboard;
    this.barMain = barMain;
    this.barProfile = barProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only, and attaching below keeps the root as bind()'s input.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root here must be a LinearLayout, unlike the RelativeLayout roots of the activity
   * bindings. Any other root class throws ClassCastException at the final cast.
   */
  @NonNull
  public static BottombarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      return new BottombarBinding((LinearLayout) rootView, barCategories, barLeaderboard, barMain,
          barProfile);
    }
    // For example "com.fenroren:id/bar_main" when bar_main is the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
