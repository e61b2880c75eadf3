/*
 * Inflates or wraps the activity_reglog layout and holds its RelativeLayout root and five child
 * views: three TextViews, a Facebook SDK LoginButton and a Google Play services SignInButton.
 * Inflation leads to bind, which resolves all five ids and builds an instance only when none comes
 * back null.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public final class ActivityReglogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGuest;

  @NonNull
  public final TextView btnLog;

  @NonNull
  public final TextView btnReg;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final SignInButton signInButton;

  /**
   * Private; bind supplies every argument after checking it.
   */
  private ActivityReglogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGuest,
      @NonNull TextView btnLog, @NonNull TextView btnReg, @NonNull LoginButton loginButton,
      @NonNull SignInButton signInButton) {
    this.rootView = rootView;
    this.btnGuest = btnGuest;
    this.btnLog = btnLog;
    this.btnReg = btnReg;
    this.loginButton = loginButton;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReglogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReglogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a non-null parent only provides LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_reglog, parent, false);
    // This branch needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReglogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id left at that view. For example, if the three
    // TextViews resolve but login_button does not, the message names login_button and
    // sign_in_button is never tried.
    missingId: {
      id = R.id.btn_guest;
      TextView btnGuest = rootView.findViewById(id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btn_log;
      TextView btnLog = rootView.findViewById(id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      TextView btnReg = rootView.findViewById(id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.login_button;
      // The two sign-in buttons are assigned to their library types, so a view of another class
      // under either id throws ClassCastException.
      LoginButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      return new ActivityReglogBinding((RelativeLayout) rootView, btnGuest, btnLog, btnReg,
          loginButton, signInButton);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
