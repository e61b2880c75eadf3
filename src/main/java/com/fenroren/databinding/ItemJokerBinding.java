/*
 * Binds the item_joker layout. inflate builds the tree, and bind checks for two TextViews by ID
 * and wraps them with the root in an immutable object; if either is absent, it throws with that
 * ID's name.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ItemJokerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemJokerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainlayout,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainlayout = mainlayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attachToParent true needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_joker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJokerBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the first missing ID.
    int id;
    missingId: {
      // This runs first, so a root that is not a LinearLayout fails with ClassCastException before
      // any ID is checked.
      LinearLayout mainlayout = (LinearLayout) rootView;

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

      return new ItemJokerBinding((LinearLayout) rootView, mainlayout, tvSubtitle, tvTitle);
    }
    // id holds R.id.tv_subtitle or R.id.tv_title, whichever lookup failed first, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
