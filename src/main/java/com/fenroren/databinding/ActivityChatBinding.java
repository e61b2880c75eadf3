/*
 * Binds a chat screen's views: a back image, a title, top and input sections, a RecyclerView for
 * the messages, a text field, a more image, a progress bar and a send button. Callers inflate or
 * pass an existing root to bind. Bind resolves the nine ids one after another, aborts on the first
 * missing one with a NullPointerException naming it, and otherwise builds the instance with the
 * root cast to RelativeLayout.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final TextView barTitle;

  /**
   * Found by id like the other fields, so this is a RelativeLayout somewhere in the tree under the
   * root, typed separately from rootView.
   */
  @NonNull
  public final RelativeLayout inputLayout;

  /**
   * The field is the androidx RecyclerView, so the layout must use that class for this id or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView mesajlarRV;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Send is typed as ImageButton while more is an ImageView. Each field type must match the widget
   * the layout declares for that id.
   */
  @NonNull
  public final ImageButton send;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBack,
      @NonNull TextView barTitle, @NonNull RelativeLayout inputLayout,
      @NonNull RecyclerView mesajlarRV, @NonNull EditText messageText, @NonNull ImageView more,
      @NonNull ProgressBar progressBar, @NonNull ImageButton send,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barTitle = barTitle;
    this.inputLayout = inputLayout;
    this.mesajlarRV = mesajlarRV;
    this.messageText = messageText;
    this.more = more;
    this.progressBar = progressBar;
    this.send = send;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching
    // during inflation, but the root view itself is always what gets bound. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The checks run in field order. For instance, if both messageText and send were missing,
      // the error would name messageText, because its check comes first.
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

      id = R.id.inputLayout;
      RelativeLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.mesajlarRV;
      RecyclerView mesajlarRV = rootView.findViewById(id);
      if (mesajlarRV == null) {
        break missingId;
      }

      id = R.id.messageText;
      EditText messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send;
      ImageButton send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all nine views resolve, so a wrong root type
      // shows up as ClassCastException here, not as a missing view.
      return new ActivityChatBinding((RelativeLayout) rootView, barBack, barTitle, inputLayout,
          mesajlarRV, messageText, more, progressBar, send, topLayout);
    }
    // getResourceName gives the entry's full resource name, such as package:id/topLayout, so the
    // message points at the exact id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
