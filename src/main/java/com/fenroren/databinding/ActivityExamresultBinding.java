/*
 * Wraps the views of the activity_examresult layout behind typed final fields. Both inflate
 * methods end in bind, which finds thirteen required views under a RelativeLayout root and passes
 * them to the private constructor. Any binding that exists therefore holds a found view in every
 * field. If a view is absent, bind reports the first missing one by resource name.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityExamresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * adView is typed as a FrameLayout, the only field here that is not a TextView.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView bitir;

  @NonNull
  public final TextView dakika;

  @NonNull
  public final TextView saat;

  @NonNull
  public final TextView saniye;

  @NonNull
  public final TextView sorularigor;

  @NonNull
  public final TextView timetxt;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Twelve TextView parameters follow the FrameLayout in a row. The argument order in bind must
   * line up with them exactly, since a swap still compiles.
   */
  private ActivityExamresultBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView bitir, @NonNull TextView dakika, @NonNull TextView saat,
      @NonNull TextView saniye, @NonNull TextView sorularigor, @NonNull TextView timetxt,
      @NonNull TextView tvPoint, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.adView = adView;
    this.bitir = bitir;
    this.dakika = dakika;
    this.saat = saat;
    this.saniye = saniye;
    this.sorularigor = sorularigor;
    this.timetxt = timetxt;
    this.tvPoint = tvPoint;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call: the root of the tree bind searched.
    return rootView;
  }

  @NonNull
  public static ActivityExamresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because an attached inflate returns the parent
    // instead of the layout root. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_examresult, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree holding these ids under a RelativeLayout root, not only one inflated by this
   * class.
   */
  @NonNull
  public static ActivityExamresultBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if txt2 is absent, the eleven lookups from adView to txt1 succeed and id becomes
    // R.id.txt2. The check breaks out, so txt3 is never looked up and the message names txt2.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bitir;
      TextView bitir = rootView.findViewById(id);
      if (bitir == null) {
        break missingId;
      }

      id = R.id.dakika;
      TextView dakika = rootView.findViewById(id);
      if (dakika == null) {
        break missingId;
      }

      id = R.id.saat;
      TextView saat = rootView.findViewById(id);
      if (saat == null) {
        break missingId;
      }

      id = R.id.saniye;
      TextView saniye = rootView.findViewById(id);
      if (saniye == null) {
        break missingId;
      }

      id = R.id.sorularigor;
      TextView sorularigor = rootView.findViewById(id);
      if (sorularigor == null) {
        break missingId;
      }

      id = R.id.timetxt;
      TextView timetxt = rootView.findViewById(id);
      if (timetxt == null) {
        break missingId;
      }

      // Underscored ids map to camel-case fields, so tv_point is stored as tvPoint.
      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes every lookup and then fails at this cast with a
      // ClassCastException.
      return new ActivityExamresultBinding((RelativeLayout) rootView, adView, bitir, dakika, saat,
          saniye, sorularigor, timetxt, tvPoint, tvSubtitle, tvTitle, txt1, txt2, txt3);
    }
    // getResourceName makes the message show the id's package:id/entry name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
