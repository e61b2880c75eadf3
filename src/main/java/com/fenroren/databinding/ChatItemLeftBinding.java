package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

/**
 * A view binding for the layout file {@code chat_item_left.xml}.
 */
public final class ChatItemLeftBinding implements ViewBinding {
  /** The root view, the chat_item_left.xml layout. */
  @NonNull
  private final RelativeLayout rootView;

  /** A view of {@code R.id.date}. */
  @NonNull
  public final TextView date;

  /** A view of {@code R.id.messageLayout}. */
  @NonNull
  public final LinearLayout messageLayout;

  /** A view of {@code R.id.sender}. */
  @NonNull
  public final TextView sender;

  /** A view of {@code R.id.show_message}. */
  @NonNull
  public final TextView showMessage;

  /**
   * Only bind() calls this, so date, messageLayout, sender and showMessage are all non-null.
   */
  private ChatItemLeftBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout messageLayout, @NonNull TextView sender,
      @NonNull TextView showMessage) {
    this.rootView = rootView;
    this.date = date;
    this.messageLayout = messageLayout;
    this.sender = sender;
    this.showMessage = showMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only, and attaching is done below so bind() gets the root. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same ids and view types as ChatItemRightBinding. rootView must be a RelativeLayout,
   * and a view of another class under one of these ids throws ClassCastException.
   */
  @NonNull
  public static ChatItemLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.show_message;
      TextView showMessage = rootView.findViewById(id);
      if (showMessage == null) {
        break missingId;
      }

      return new ChatItemLeftBinding((RelativeLayout) rootView, date, messageLayout, sender,
          showMessage);
    }
    // For example "com.fenroren:id/show_message" when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
