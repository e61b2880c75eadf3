/*
 * Wraps an inflated layout in an object whose final fields hold its back image, title text,
 * settings image and web view, so callers reach them without their own lookups. Either inflate
 * overload builds the view tree and passes it to bind. Bind resolves the four ids in a fixed
 * order, casts the root to RelativeLayout and calls the private constructor. A missing id ends in
 * a NullPointerException that names that resource.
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

public final class ActivityAvataruploadBinding implements ViewBinding {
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

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field it
   * sets is non-null because bind checks each lookup first.
   */
  private ActivityAvataruploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView barBack, @NonNull TextView barTitle, @NonNull ImageView batSettings,
      @NonNull WebView webview) {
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
  public static ActivityAvataruploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvataruploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so the inflater can build the root's layout
    // params from it, and attaching is then done by hand below. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_avatarupload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvataruploadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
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

      return new ActivityAvataruploadBinding((RelativeLayout) rootView, barBack, barTitle,
          batSettings, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
