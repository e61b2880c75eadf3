/*
 * Wraps a layout whose root is a LinearLayout and hands out typed references to fifteen child
 * views plus the root, so callers need not look each one up. Either inflate overload builds the
 * view tree from item_cat and passes it to bind. bind finds every required ID under the root and
 * then either builds an immutable binding or throws, naming the first ID it could not find.
 * getRoot returns the same root view the binding was built from, for use as an item view or
 * content view.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ItemCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView tvFalseAns;

  @NonNull
  public final TextView tvFalseAnsTxt;

  @NonNull
  public final TextView tvNotAns;

  @NonNull
  public final TextView tvNotAnsTxt;

  @NonNull
  public final TextView tvQues;

  @NonNull
  public final TextView tvQuesTxt;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrueans;

  @NonNull
  public final TextView tvTrueansTxt;

  @NonNull
  public final TextView yeniden;

  @NonNull
  public final ImageView yenidenimg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemCatBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgTime, @NonNull LinearLayout mainlayout, @NonNull TextView tvFalseAns,
      @NonNull TextView tvFalseAnsTxt, @NonNull TextView tvNotAns, @NonNull TextView tvNotAnsTxt,
      @NonNull TextView tvQues, @NonNull TextView tvQuesTxt, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTrueans,
      @NonNull TextView tvTrueansTxt, @NonNull TextView yeniden, @NonNull ImageView yenidenimg) {
    this.rootView = rootView;
    this.img = img;
    this.imgTime = imgTime;
    this.mainlayout = mainlayout;
    this.tvFalseAns = tvFalseAns;
    this.tvFalseAnsTxt = tvFalseAnsTxt;
    this.tvNotAns = tvNotAns;
    this.tvNotAnsTxt = tvNotAnsTxt;
    this.tvQues = tvQues;
    this.tvQuesTxt = tvQuesTxt;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTrueans = tvTrueans;
    this.tvTrueansTxt = tvTrueansTxt;
    this.yeniden = yeniden;
    this.yenidenimg = yenidenimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the layout's own root
    // comes back rather than parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_cat, parent, false);
    // When this is true, parent must be non-null, because the root is added to it by hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the first missing ID.
    int id;
    missingId: {
      id = R.id.img;
      // findViewById searches the root and its descendants and returns the first view it finds
      // with that ID, so a duplicated ID binds to that first match.
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so it cannot be missing; it runs after img and
      // img_time are checked, so either of those being absent is reported before a wrong root type
      // would be.
      LinearLayout mainlayout = (LinearLayout) rootView;

      id = R.id.tv_false_ans;
      TextView tvFalseAns = rootView.findViewById(id);
      if (tvFalseAns == null) {
        break missingId;
      }

      id = R.id.tv_false_ans_txt;
      TextView tvFalseAnsTxt = rootView.findViewById(id);
      if (tvFalseAnsTxt == null) {
        break missingId;
      }

      id = R.id.tv_not_ans;
      TextView tvNotAns = rootView.findViewById(id);
      if (tvNotAns == null) {
        break missingId;
      }

      id = R.id.tv_not_ans_txt;
      TextView tvNotAnsTxt = rootView.findViewById(id);
      if (tvNotAnsTxt == null) {
        break missingId;
      }

      id = R.id.tv_ques;
      TextView tvQues = rootView.findViewById(id);
      if (tvQues == null) {
        break missingId;
      }

      id = R.id.tv_ques_txt;
      TextView tvQuesTxt = rootView.findViewById(id);
      if (tvQuesTxt == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trueans;
      TextView tvTrueans = rootView.findViewById(id);
      if (tvTrueans == null) {
        break missingId;
      }

      id = R.id.tv_trueans_txt;
      TextView tvTrueansTxt = rootView.findViewById(id);
      if (tvTrueansTxt == null) {
        break missingId;
      }

      id = R.id.yeniden;
      TextView yeniden = rootView.findViewById(id);
      if (yeniden == null) {
        break missingId;
      }

      id = R.id.yenidenimg;
      ImageView yenidenimg = rootView.findViewById(id);
      if (yenidenimg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast again for the root
      // field, so root and mainlayout hold the same view.
      return new ItemCatBinding((LinearLayout) rootView, img, imgTime, mainlayout, tvFalseAns,
          tvFalseAnsTxt, tvNotAns, tvNotAnsTxt, tvQues, tvQuesTxt, tvTag, tvTime, tvTitle,
          tvTrueans, tvTrueansTxt, yeniden, yenidenimg);
    }
    // Turns the numeric ID into its resource name for a readable message, e.g.
    // "com.fenroren:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // With img_time absent, for example, id still equals R.id.img_time at the break, and the
    // message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
