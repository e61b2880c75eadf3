/*
 * Binds fifteen views of a screen layout to final fields: five navigation images, a title, a
 * settings image, four LinearLayouts and four TextViews. inflate builds the tree and hands it to
 * bind. Bind resolves each id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. After all succeed, it casts the root to RelativeLayout and
 * passes the views, in declaration order, to the private constructor.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityEarnjokerBinding implements ViewBinding {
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

  /**
   * The four LinearLayouts are found by id anywhere under the root. Nothing here ties a layout to
   * the TextView with the matching suffix; any pairing comes from the XML.
   */
  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llNoads;

  @NonNull
  public final LinearLayout llRateus;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNoads;

  @NonNull
  public final TextView tvRateus;

  /**
   * The parameter order must match the argument order in bind. Because several parameters share a
   * type, swapping two of them would still compile but store views in the wrong fields.
   */
  private ActivityEarnjokerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBack,
      @NonNull ImageView barCategories, @NonNull ImageView barLeaderboard,
      @NonNull ImageView barMain, @NonNull ImageView barProfile, @NonNull TextView barTitle,
      @NonNull ImageView batSettings, @NonNull LinearLayout llAds, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llNoads, @NonNull LinearLayout llRateus, @NonNull TextView tvAds,
      @NonNull TextView tvBuy, @NonNull TextView tvNoads, @NonNull TextView tvRateus) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barCategories = barCategories;
    this.barLeaderboard = barLeaderboard;
    this.barMain = barMain;
    this.barProfile = barProfile;
    this.barTitle = barTitle;
    this.batSettings = batSettings;
    this.llAds = llAds;
    this.llBuy = llBuy;
    this.llNoads = llNoads;
    this.llRateus = llRateus;
    this.tvAds = tvAds;
    this.tvBuy = tvBuy;
    this.tvNoads = tvNoads;
    this.tvRateus = tvRateus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnjokerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container, and the
    // caller decides where to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnjokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws. The parent is also
    // passed to inflate so the root's layout attributes are applied as params for that container.
    View root = inflater.inflate(R.layout.activity_earnjoker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnjokerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run from the bar ids through the ll ids to the tv ids. A layout missing both
      // ll_rateus and tv_ads therefore reports ll_rateus, since its check comes first.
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

      id = R.id.ll_ads;
      // findViewById returns the first view with this id in the tree under rootView. A wrong
      // widget class for the id throws ClassCastException at this typed assignment rather than
      // breaking out.
      LinearLayout llAds = rootView.findViewById(id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_noads;
      LinearLayout llNoads = rootView.findViewById(id);
      if (llNoads == null) {
        break missingId;
      }

      id = R.id.ll_rateus;
      LinearLayout llRateus = rootView.findViewById(id);
      if (llRateus == null) {
        break missingId;
      }

      id = R.id.tv_ads;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_noads;
      TextView tvNoads = rootView.findViewById(id);
      if (tvNoads == null) {
        break missingId;
      }

      id = R.id.tv_rateus;
      TextView tvRateus = rootView.findViewById(id);
      if (tvRateus == null) {
        break missingId;
      }

      // Reached only if none of the fifteen checks broke out, so every field gets a non-null view;
      // the root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityEarnjokerBinding((RelativeLayout) rootView, barBack, barCategories,
          barLeaderboard, barMain, barProfile, barTitle, batSettings, llAds, llBuy, llNoads,
          llRateus, tvAds, tvBuy, tvNoads, tvRateus);
    }
    // Only the first missing id is reported. After fixing it, bind can fail again on a later one
    // in the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
