/*
 * Binds the views of the activity_rndexamresult layout to typed final fields, which callers reach
 * after calling inflate or bind. Both inflate methods end in bind, which looks up twelve child
 * views in a fixed order and builds the object only when all of them are present, so every public
 * field is non-null. getRoot returns the RelativeLayout root.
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

public final class ActivityRndexamresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child here that is a FrameLayout; the other eleven are all bound as TextView.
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
  public final TextView timetxt;

  /**
   * Looked up under R.id.tv_point; underscored ids become camelCase field names, so tv_subtitle
   * becomes tvSubtitle.
   */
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

  private ActivityRndexamresultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adView, @NonNull TextView bitir, @NonNull TextView dakika,
      @NonNull TextView saat, @NonNull TextView saniye, @NonNull TextView timetxt,
      @NonNull TextView tvPoint, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.adView = adView;
    this.bitir = bitir;
    this.dakika = dakika;
    this.saat = saat;
    this.saniye = saniye;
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
    return rootView;
  }

  @NonNull
  public static ActivityRndexamresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, then adds it with
   * addView only when asked; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityRndexamresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rndexamresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so when one returns null the break leaves id naming that view.
   * Example: if R.id.dakika is absent, adView and bitir are found, the third lookup fails, and the
   * thrown message names dakika.
   */
  @NonNull
  public static ActivityRndexamresultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.timetxt;
      TextView timetxt = rootView.findViewById(id);
      if (timetxt == null) {
        break missingId;
      }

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

      // The RelativeLayout cast runs only after all twelve lookups succeed; a root of another type
      // throws ClassCastException.
      return new ActivityRndexamresultBinding((RelativeLayout) rootView, adView, bitir, dakika,
          saat, saniye, timetxt, tvPoint, tvSubtitle, tvTitle, txt1, txt2, txt3);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
