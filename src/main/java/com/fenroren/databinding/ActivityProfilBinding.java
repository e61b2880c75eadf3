/*
 * Inflates or wraps the activity_profil layout and holds its RelativeLayout root together with two
 * ImageViews, a TextView and a WebView. Both inflate paths end in bind, which must find all four
 * ids before it returns an instance.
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

public final class ActivityProfilBinding implements ViewBinding {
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
   * Private; instances come only from bind, so each field is non-null.
   */
  private ActivityProfilBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBack,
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
  public static ActivityProfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a given parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_profil, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out here with id left on that view. For instance,
    // if webview is absent after the other three resolve, the exception names webview.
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

      // Reached only after all four checks pass; the cast requires a RelativeLayout root.
      return new ActivityProfilBinding((RelativeLayout) rootView, barBack, barTitle, batSettings,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
