/*
 * Gives the login screen's code direct, typed references to the views of its layout, so they are
 * looked up once instead of on every use. Both inflate overloads inflate the layout and pass its
 * root to bind; bind can also be called on a tree that already exists. bind finds each required ID
 * under that root before the private constructor runs, so every field of a returned object is
 * non-null. A missing ID ends in a NullPointerException that names it.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView logintxt;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView title;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText email, @NonNull LinearLayout llEmail, @NonNull LinearLayout llPassword,
      @NonNull TextView logintxt, @NonNull LinearLayout main, @NonNull EditText password,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.email = email;
    this.llEmail = llEmail;
    this.llPassword = llPassword;
    this.logintxt = logintxt;
    this.main = main;
    this.password = password;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because passing true would make inflate return
    // the parent and bind would search from the wrong view. The parent still supplies the root's
    // layout parameters. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first ID,
    // in alphabetical order, that was not found. For example, if email and title were both absent,
    // the error would name email.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.logintxt;
      TextView logintxt = rootView.findViewById(id);
      if (logintxt == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws a ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, email, llEmail,
          llPassword, logintxt, main, password, title);
    }
    // getResourceName turns the integer ID into its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
