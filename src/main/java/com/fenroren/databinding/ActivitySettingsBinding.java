/*
 * Gives typed, non-null access to the views of the settings screen layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each required id in a fixed order and hands the found views to the private constructor.
 * If any view is absent it throws instead of returning a partial binding. The binding keeps only
 * final references into the one view tree it was given, and getRoot returns the root of that tree.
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

/**
 * A view binding for the layout file {@code activity_settings.xml}.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /** The root view, the activity_settings.xml layout. */
  @NonNull
  private final RelativeLayout rootView;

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

  /** A view of {@code R.id.img_notifi}. */
  @NonNull
  public final ImageView imgNotifi;

  /** A view of {@code R.id.img_sound}. */
  @NonNull
  public final ImageView imgSound;

  /** A view of {@code R.id.ll_avatar}. */
  @NonNull
  public final LinearLayout llAvatar;

  /** A view of {@code R.id.ll_hakkimizda}. */
  @NonNull
  public final LinearLayout llHakkimizda;

  /** A view of {@code R.id.ll_joker}. */
  @NonNull
  public final LinearLayout llJoker;

  /** A view of {@code R.id.ll_notifi}. */
  @NonNull
  public final LinearLayout llNotifi;

  /** A view of {@code R.id.ll_profil}. */
  @NonNull
  public final LinearLayout llProfil;

  /** A view of {@code R.id.ll_rateus}. */
  @NonNull
  public final LinearLayout llRateus;

  /** A view of {@code R.id.ll_sendques}. */
  @NonNull
  public final LinearLayout llSendques;

  /** A view of {@code R.id.ll_settings}. */
  @NonNull
  public final LinearLayout llSettings;

  /** A view of {@code R.id.ll_sound}. */
  @NonNull
  public final LinearLayout llSound;

  /** A view of {@code R.id.tv_avatar}. */
  @NonNull
  public final TextView tvAvatar;

  /** A view of {@code R.id.tv_hakkimizda}. */
  @NonNull
  public final TextView tvHakkimizda;

  /** A view of {@code R.id.tv_joker}. */
  @NonNull
  public final TextView tvJoker;

  /** A view of {@code R.id.tv_notifi}. */
  @NonNull
  public final TextView tvNotifi;

  /** A view of {@code R.id.tv_profil}. */
  @NonNull
  public final TextView tvProfil;

  /** A view of {@code R.id.tv_rateus}. */
  @NonNull
  public final TextView tvRateus;

  /** A view of {@code R.id.tv_sendques}. */
  @NonNull
  public final TextView tvSendques;

  /** A view of {@code R.id.tv_settings}. */
  @NonNull
  public final TextView tvSettings;

  /** A view of {@code R.id.tv_sound}. */
  @NonNull
  public final TextView tvSound;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view, and that is what makes each field non-null. Arguments are positional and must stay in
   * the same order as the new call in bind; two ImageViews passed in swapped order would still
   * compile and quietly land in the wrong fields.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBack,
      @NonNull ImageView barCategories, @NonNull ImageView barLeaderboard,
      @NonNull ImageView barMain, @NonNull ImageView barProfile, @NonNull TextView barTitle,
      @NonNull ImageView batSettings, @NonNull ImageView imgNotifi, @NonNull ImageView imgSound,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llHakkimizda,
      @NonNull LinearLayout llJoker, @NonNull LinearLayout llNotifi, @NonNull LinearLayout llProfil,
      @NonNull LinearLayout llRateus, @NonNull LinearLayout llSendques,
      @NonNull LinearLayout llSettings, @NonNull LinearLayout llSound, @NonNull TextView tvAvatar,
      @NonNull TextView tvHakkimizda, @NonNull TextView tvJoker, @NonNull TextView tvNotifi,
      @NonNull TextView tvProfil, @NonNull TextView tvRateus, @NonNull TextView tvSendques,
      @NonNull TextView tvSettings, @NonNull TextView tvSound) {
    // Each field stores the view that bind passed in, one reference per view, and the constructor
    // does no checks of its own.
    this.rootView = rootView;
    this.barBack = barBack;
    this.barCategories = barCategories;
    this.barLeaderboard = barLeaderboard;
    this.barMain = barMain;
    this.barProfile = barProfile;
    this.barTitle = barTitle;
    this.batSettings = batSettings;
    this.imgNotifi = imgNotifi;
    this.imgSound = imgSound;
    this.llAvatar = llAvatar;
    this.llHakkimizda = llHakkimizda;
    this.llJoker = llJoker;
    this.llNotifi = llNotifi;
    this.llProfil = llProfil;
    this.llRateus = llRateus;
    this.llSendques = llSendques;
    this.llSettings = llSettings;
    this.llSound = llSound;
    this.tvAvatar = tvAvatar;
    this.tvHakkimizda = tvHakkimizda;
    this.tvJoker = tvJoker;
    this.tvNotifi = tvNotifi;
    this.tvProfil = tvProfil;
    this.tvRateus = tvRateus;
    this.tvSendques = tvSendques;
    this.tvSettings = tvSettings;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view that was handed to bind, cast to RelativeLayout. Every public field is
    // a descendant of it, or the root itself, so showing this view shows all of them.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, LayoutInflater ignores the root element's layout_
    // attributes that need a parent to resolve them; use the three-argument form when those
    // attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asks to attach. That way
    // inflate returns the layout's own root rather than the parent, and the parent still supplies
    // layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must not be null. A null parent reaches addView and
    // fails there with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is already added. A missing view therefore throws while the root
    // stays attached to the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated by other means. findViewById searches rootView's subtree,
   * including rootView itself, so rootView must be the layout's root and not only a view that
   * contains it.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path with id still holding the id that failed. For example, if bar_back is
    // found and bar_categories is not, the code leaves the block with id equal to
    // R.id.bar_categories.
    missingId: {
      // id is set before every lookup, so on a break it always names the lookup that just failed.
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

      id = R.id.img_notifi;
      ImageView imgNotifi = rootView.findViewById(id);
      if (imgNotifi == null) {
        break missingId;
      }

      id = R.id.img_sound;
      ImageView imgSound = rootView.findViewById(id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_hakkimizda;
      LinearLayout llHakkimizda = rootView.findViewById(id);
      if (llHakkimizda == null) {
        break missingId;
      }

      id = R.id.ll_joker;
      LinearLayout llJoker = rootView.findViewById(id);
      if (llJoker == null) {
        break missingId;
      }

      id = R.id.ll_notifi;
      LinearLayout llNotifi = rootView.findViewById(id);
      if (llNotifi == null) {
        break missingId;
      }

      id = R.id.ll_profil;
      LinearLayout llProfil = rootView.findViewById(id);
      if (llProfil == null) {
        break missingId;
      }

      id = R.id.ll_rateus;
      LinearLayout llRateus = rootView.findViewById(id);
      if (llRateus == null) {
        break missingId;
      }

      id = R.id.ll_sendques;
      LinearLayout llSendques = rootView.findViewById(id);
      if (llSendques == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = rootView.findViewById(id);
      if (llSettings == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, bar_ then bat_, img_, ll_ and tv_, and this
      // order decides what is reported. If both ll_sound and tv_sound are missing, ll_sound is hit
      // first and is the one named in the exception.
      id = R.id.ll_sound;
      LinearLayout llSound = rootView.findViewById(id);
      if (llSound == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_hakkimizda;
      TextView tvHakkimizda = rootView.findViewById(id);
      if (tvHakkimizda == null) {
        break missingId;
      }

      id = R.id.tv_joker;
      TextView tvJoker = rootView.findViewById(id);
      if (tvJoker == null) {
        break missingId;
      }

      id = R.id.tv_notifi;
      TextView tvNotifi = rootView.findViewById(id);
      if (tvNotifi == null) {
        break missingId;
      }

      id = R.id.tv_profil;
      TextView tvProfil = rootView.findViewById(id);
      if (tvProfil == null) {
        break missingId;
      }

      id = R.id.tv_rateus;
      TextView tvRateus = rootView.findViewById(id);
      if (tvRateus == null) {
        break missingId;
      }

      id = R.id.tv_sendques;
      TextView tvSendques = rootView.findViewById(id);
      if (tvSendques == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = rootView.findViewById(id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = rootView.findViewById(id);
      if (tvSound == null) {
        break missingId;
      }

      // This line is reached only after all 27 lookups succeed. The cast throws ClassCastException
      // if the root of the bound view is not a RelativeLayout, even when every child is present.
      return new ActivitySettingsBinding((RelativeLayout) rootView, barBack, barCategories,
          barLeaderboard, barMain, barProfile, barTitle, batSettings, imgNotifi, imgSound, llAvatar,
          llHakkimizda, llJoker, llNotifi, llProfil, llRateus, llSendques, llSettings, llSound,
          tvAvatar, tvHakkimizda, tvJoker, tvNotifi, tvProfil, tvRateus, tvSendques, tvSettings,
          tvSound);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.fenroren:id/tv_sound" when tv_sound is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message names the resource, not as a
    // null field. getResourceName itself throws Resources.NotFoundException if id does not resolve
    // in rootView's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
