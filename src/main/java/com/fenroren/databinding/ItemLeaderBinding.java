/*
 * Binds item_leader. inflate builds the tree, and bind finds six views by ID, including
 * mainlayout, which here is a real lookup rather than the root itself. The root is still cast to
 * LinearLayout for getRoot. A missing ID ends in a NullPointerException that names it.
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

public final class ItemLeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemLeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgIcon, @NonNull LinearLayout mainlayout, @NonNull TextView tvRank,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgIcon = imgIcon;
    this.mainlayout = mainlayout;
    this.tvRank = tvRank;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout's root comes back; a given parent only supplies
    // layout params until addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.item_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the first missing ID.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      // findViewById also checks the root view itself, so this succeeds when the root carries this
      // ID; a view with this ID that is not a LinearLayout gives ClassCastException here, not the
      // missing-ID message.
      LinearLayout mainlayout = rootView.findViewById(id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's own type is checked only here by this cast, after all six IDs were found.
      return new ItemLeaderBinding((LinearLayout) rootView, img, imgIcon, mainlayout, tvRank,
          tvSubtitle, tvTitle);
    }
    // Names the first failing ID in the order img, img_icon, mainlayout, tv_rank, tv_subtitle,
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
