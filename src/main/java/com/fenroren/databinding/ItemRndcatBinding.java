/*
 * Binds item_rndcat. inflate builds the tree, and bind finds an ImageView and a TextView by ID and
 * uses the root itself as mainlayout. It then returns an immutable holder or throws, naming the
 * missing ID.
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

public final class ItemRndcatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as the root view; bind fills it by cast.
   */
  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView tvTitle;

  private ItemRndcatBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout mainlayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.mainlayout = mainlayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRndcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRndcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rndcat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRndcatBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the first missing ID.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Runs after img is found; a non-LinearLayout root fails here with ClassCastException, ahead
      // of the tv_title check.
      LinearLayout mainlayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRndcatBinding((LinearLayout) rootView, img, mainlayout, tvTitle);
    }
    // id is R.id.img or R.id.tv_title, whichever lookup failed, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
