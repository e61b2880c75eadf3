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

/**
 * A view binding for the layout file {@code activity_wvpage.xml}.
 */
public final class ActivityWvpageBinding implements ViewBinding {
  /** The root view, the activity_wvpage.xml layout. */
  @NonNull
  private final RelativeLayout rootView;

  /** A view of {@code R.id.bar_back}. */
  @NonNull
  public final ImageView barBack;

  /** A view of {@code R.id.bar_title}. */
  @NonNull
  public final TextView barTitle;

  /** A view of {@code R.id.bat_settings}. */
  @NonNull
  public final ImageView batSettings;

  /** A view of {@code R.id.webview}. */
  @NonNull
  public final WebView webview;

  /**
   * Reached only from bind(), once all four views are found.
   */
  private ActivityWvpageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBack,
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
  public static ActivityWvpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWvpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching below keeps the inflated root as what
    // bind() receives. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wvpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and the view with id webview must be a WebView, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityWvpageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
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

      return new ActivityWvpageBinding((RelativeLayout) rootView, barBack, barTitle, batSettings,
          webview);
    }
    // For example "com.fenroren:id/webview" when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
