/*
 * Binds item_konucat. Either inflate overload builds the tree and hands it to bind. bind finds
 * five children by ID (two ImageViews and three TextViews) and uses the root itself as mainlayout.
 * It then returns an immutable holder or throws, naming the first ID not found. getRoot and
 * mainlayout return the same LinearLayout.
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

public final class ItemKonucatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  private ItemKonucatBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgView, @NonNull LinearLayout mainlayout, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.img = img;
    this.imgView = imgView;
    this.mainlayout = mainlayout;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKonucatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-built layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKonucatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; attaching is done
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_konucat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKonucatBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the first missing ID.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // The cast comes after img and img_view are checked, so a missing image is reported before a
      // non-LinearLayout root would throw ClassCastException.
      LinearLayout mainlayout = (LinearLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when tv_tag, tv_title and tv_view were all found as well.
      return new ItemKonucatBinding((LinearLayout) rootView, img, imgView, mainlayout, tvTag,
          tvTitle, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
