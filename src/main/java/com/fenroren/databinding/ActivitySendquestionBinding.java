/*
 * Binds the views of the activity_sendquestion layout to typed final fields. The layout holds
 * image views and a title under bar_ ids, five option fields and a question field that are
 * EditText, and several further TextViews and an image. Both inflate methods end in bind, which
 * finds all seventeen children in a fixed order and returns a binding only when every one is
 * present, so no public field is ever null.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivitySendquestionBinding implements ViewBinding {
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

  /**
   * The field follows its id, bat_settings, rather than the bar_ pattern of its neighbours; the
   * field name and the looked-up id must stay in step.
   */
  @NonNull
  public final ImageView batSettings;

  @NonNull
  public final ImageView imgCheck;

  /**
   * EditText here, while the same id opt1 is a TextView in ActivityRndexamBinding; each binding
   * casts to its own type, so getText on these fields returns an Editable.
   */
  @NonNull
  public final EditText opt1;

  @NonNull
  public final EditText opt2;

  @NonNull
  public final EditText opt3;

  @NonNull
  public final EditText opt4;

  @NonNull
  public final EditText opt5;

  @NonNull
  public final EditText ques;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView trueans;

  @NonNull
  public final TextView tvCheck;

  /**
   * Private, so only bind calls it, and only after checking each argument for null.
   */
  private ActivitySendquestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBack,
      @NonNull ImageView barCategories, @NonNull ImageView barLeaderboard,
      @NonNull ImageView barMain, @NonNull ImageView barProfile, @NonNull TextView barTitle,
      @NonNull ImageView batSettings, @NonNull ImageView imgCheck, @NonNull EditText opt1,
      @NonNull EditText opt2, @NonNull EditText opt3, @NonNull EditText opt4,
      @NonNull EditText opt5, @NonNull EditText ques, @NonNull TextView send,
      @NonNull TextView trueans, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barCategories = barCategories;
    this.barLeaderboard = barLeaderboard;
    this.barMain = barMain;
    this.barProfile = barProfile;
    this.barTitle = barTitle;
    this.batSettings = batSettings;
    this.imgCheck = imgCheck;
    this.opt1 = opt1;
    this.opt2 = opt2;
    this.opt3 = opt3;
    this.opt4 = opt4;
    this.opt5 = opt5;
    this.ques = ques;
    this.send = send;
    this.trueans = trueans;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing null and false to the three-argument form: no container supplies layout
   * params, and the root stays unattached.
   */
  @NonNull
  public static ActivitySendquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes attachToRoot false so that inflate returns the layout root itself.
   * attachToParent then decides whether addView attaches it, and it needs a non-null parent when
   * true.
   */
  @NonNull
  public static ActivitySendquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sendquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from bar_back to tv_check, and the first null breaks out with id
   * still holding that view's id. Example: if the first eight lookups succeed but R.id.opt1 is
   * absent, the ninth lookup fails and the message names opt1, whatever the later ids hold.
   */
  @NonNull
  public static ActivitySendquestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.opt1;
      // The generic findViewById infers EditText here, so a view under opt1 that is not an
      // EditText throws ClassCastException rather than reaching the null check.
      EditText opt1 = rootView.findViewById(id);
      if (opt1 == null) {
        break missingId;
      }

      id = R.id.opt2;
      EditText opt2 = rootView.findViewById(id);
      if (opt2 == null) {
        break missingId;
      }

      id = R.id.opt3;
      EditText opt3 = rootView.findViewById(id);
      if (opt3 == null) {
        break missingId;
      }

      id = R.id.opt4;
      EditText opt4 = rootView.findViewById(id);
      if (opt4 == null) {
        break missingId;
      }

      id = R.id.opt5;
      EditText opt5 = rootView.findViewById(id);
      if (opt5 == null) {
        break missingId;
      }

      id = R.id.ques;
      EditText ques = rootView.findViewById(id);
      if (ques == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.trueans;
      TextView trueans = rootView.findViewById(id);
      if (trueans == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all seventeen children are found; any other
      // root type throws ClassCastException.
      return new ActivitySendquestionBinding((RelativeLayout) rootView, barBack, barCategories,
          barLeaderboard, barMain, barProfile, barTitle, batSettings, imgCheck, opt1, opt2, opt3,
          opt4, opt5, ques, send, trueans, tvCheck);
    }
    // The message carries the resource name of the first missing id, and no partial binding is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
