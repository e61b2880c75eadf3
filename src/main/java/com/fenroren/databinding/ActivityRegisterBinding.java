/*
 * Inflates or wraps the activity_register layout and exposes its RelativeLayout root and twelve
 * child views: three EditTexts, four TextViews, four LinearLayouts and one ImageView. Inflation
 * hands the tree to bind, which checks each id in turn and only then calls the private
 * constructor. Every public field of a returned binding therefore refers to a view in that one
 * tree.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityRegisterBinding implements ViewBinding {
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
  public final LinearLayout llUsername;

  @NonNull
  public final TextView logintxt;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView regCheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final EditText username;

  /**
   * Takes the views in the order bind resolves them and stores them without further checks.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText email, @NonNull LinearLayout llEmail, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llUsername, @NonNull TextView logintxt, @NonNull LinearLayout main,
      @NonNull EditText password, @NonNull ImageView regCheck, @NonNull TextView title,
      @NonNull TextView tvCheck, @NonNull EditText username) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.email = email;
    this.llEmail = llEmail;
    this.llPassword = llPassword;
    this.llUsername = llUsername;
    this.logintxt = logintxt;
    this.main = main;
    this.password = password;
    this.regCheck = regCheck;
    this.title = title;
    this.tvCheck = tvCheck;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching; the flag is applied in the next step.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null here, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id. Example: with btn_login,
    // email and the three ll_ containers present but logintxt absent, the block exits at the sixth
    // lookup and the message names logintxt.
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

      id = R.id.ll_username;
      LinearLayout llUsername = rootView.findViewById(id);
      if (llUsername == null) {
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

      // email, password and username are read as EditText, so a view of any other class under
      // those ids raises ClassCastException rather than taking the null branch.
      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.reg_check;
      ImageView regCheck = rootView.findViewById(id);
      if (regCheck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root must be a RelativeLayout for this cast to pass.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnLogin, email, llEmail,
          llPassword, llUsername, logintxt, main, password, regCheck, title, tvCheck, username);
    }
    // The numeric id becomes its resource name, so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
