/*
 * Binds the activity_konudetails layout, exposing its barBack, barTitle, batSettings and webview
 * views as typed final fields. inflate builds the tree, attaching it to a parent only on request,
 * and delegates to bind. bind resolves the four ids in declaration order and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find. Callers then use
 * getRoot to show the tree.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityKonudetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView batSettings;

  @NonNull
  public final WebView webview;

  private ActivityKonudetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBack,
      @NonNull TextView barTitle, @NonNull ImageView batSettings, @NonNull WebView webview) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barTitle = barTitle;
    this.batSettings = batSettings;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKonudetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKonudetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_konudetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKonudetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups search rootView and its descendants, so each id must sit somewhere in that tree;
    // webview is checked last, so a tree missing several ids reports the earliest one in this
    // order.
    missingId: {
      id = R.id.bar_back;
      ImageView barBack = rootView.findViewById(id);
      if (barBack == null) {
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

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityKonudetailsBinding((RelativeLayout) rootView, barBack, barTitle,
          batSettings, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
