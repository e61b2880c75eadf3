/*
 * Inflates or wraps the activity_oyunlar layout and exposes its RelativeLayout root and nine child
 * views as final fields: five ImageViews and four LinearLayouts. Inflation always ends in bind,
 * which resolves each child by id in a fixed order and fails on the first one it cannot find. A
 * returned binding therefore never carries a null view.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityOyunlarBinding implements ViewBinding {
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
  public final LinearLayout bigrush;

  @NonNull
  public final LinearLayout mtoplama;

  @NonNull
  public final LinearLayout oyunTool;

  @NonNull
  public final LinearLayout woco;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityOyunlarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBack,
      @NonNull ImageView barCategories, @NonNull ImageView barLeaderboard,
      @NonNull ImageView barMain, @NonNull ImageView barProfile, @NonNull LinearLayout bigrush,
      @NonNull LinearLayout mtoplama, @NonNull LinearLayout oyunTool, @NonNull LinearLayout woco) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barCategories = barCategories;
    this.barLeaderboard = barLeaderboard;
    this.barMain = barMain;
    this.barProfile = barProfile;
    this.bigrush = bigrush;
    this.mtoplama = mtoplama;
    this.oyunTool = oyunTool;
    this.woco = woco;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOyunlarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOyunlarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_oyunlar, parent, false);
    // A null parent with attachToParent true makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOyunlarBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after this block with id still set to the failing lookup.
    // For example, a layout without R.id.mtoplama stops at that step, after bigrush was found, and
    // the message names mtoplama.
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

      // The four LinearLayout children are declared as that class, so a view of another type under
      // one of these ids fails with ClassCastException instead of taking the null branch.
      id = R.id.bigrush;
      LinearLayout bigrush = rootView.findViewById(id);
      if (bigrush == null) {
        break missingId;
      }

      id = R.id.mtoplama;
      LinearLayout mtoplama = rootView.findViewById(id);
      if (mtoplama == null) {
        break missingId;
      }

      id = R.id.oyunTool;
      LinearLayout oyunTool = rootView.findViewById(id);
      if (oyunTool == null) {
        break missingId;
      }

      id = R.id.woco;
      LinearLayout woco = rootView.findViewById(id);
      if (woco == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another layout type
      // throws here.
      return new ActivityOyunlarBinding((RelativeLayout) rootView, barBack, barCategories,
          barLeaderboard, barMain, barProfile, bigrush, mtoplama, oyunTool, woco);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
