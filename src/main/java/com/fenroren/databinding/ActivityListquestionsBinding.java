/*
 * Binds the activity_listquestions layout, whose root is a ConstraintLayout, to an object exposing
 * 25 required child views as public final fields. These include groups of five TextViews and five
 * LinearLayouts numbered 1 to 5, several ImageViews, a FrameLayout and a WebView. Callers obtain
 * it through inflate, which builds the tree and optionally attaches it, or through bind on an
 * existing tree. Both paths end in bind, which finds each id in a fixed order and either calls the
 * private constructor with every view or throws a NullPointerException naming the first absent id.
 * The object keeps no state beyond these references.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityListquestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final TextView c4;

  @NonNull
  public final TextView c5;

  @NonNull
  public final ImageView exam5050;

  @NonNull
  public final ImageView examAds;

  @NonNull
  public final ImageView examNext;

  @NonNull
  public final ImageView examPrevious;

  @NonNull
  public final ImageView examSeyirci;

  @NonNull
  public final ImageView examWrong;

  @NonNull
  public final ImageView favimg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llOpt1;

  @NonNull
  public final LinearLayout llOpt2;

  @NonNull
  public final LinearLayout llOpt3;

  @NonNull
  public final LinearLayout llOpt4;

  @NonNull
  public final LinearLayout llOpt5;

  @NonNull
  public final FrameLayout mainframe;

  @NonNull
  public final TextView opt1;

  @NonNull
  public final TextView opt2;

  @NonNull
  public final TextView opt3;

  @NonNull
  public final TextView opt4;

  @NonNull
  public final TextView opt5;

  @NonNull
  public final WebView question;

  /**
   * Parameter order follows the order of lookups in bind; with ten TextView and seven ImageView
   * parameters, two same-typed arguments swapped at the call in bind would compile and silently
   * cross the fields.
   */
  private ActivityListquestionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView c1,
      @NonNull TextView c2, @NonNull TextView c3, @NonNull TextView c4, @NonNull TextView c5,
      @NonNull ImageView exam5050, @NonNull ImageView examAds, @NonNull ImageView examNext,
      @NonNull ImageView examPrevious, @NonNull ImageView examSeyirci,
      @NonNull ImageView examWrong, @NonNull ImageView favimg, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llOpt1, @NonNull LinearLayout llOpt2, @NonNull LinearLayout llOpt3,
      @NonNull LinearLayout llOpt4, @NonNull LinearLayout llOpt5, @NonNull FrameLayout mainframe,
      @NonNull TextView opt1, @NonNull TextView opt2, @NonNull TextView opt3, @NonNull TextView opt4,
      @NonNull TextView opt5, @NonNull WebView question) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.exam5050 = exam5050;
    this.examAds = examAds;
    this.examNext = examNext;
    this.examPrevious = examPrevious;
    this.examSeyirci = examSeyirci;
    this.examWrong = examWrong;
    this.favimg = favimg;
    this.linearLayout = linearLayout;
    this.llOpt1 = llOpt1;
    this.llOpt2 = llOpt2;
    this.llOpt3 = llOpt3;
    this.llOpt4 = llOpt4;
    this.llOpt5 = llOpt5;
    this.mainframe = mainframe;
    this.opt1 = opt1;
    this.opt2 = opt2;
    this.opt3 = opt3;
    this.opt4 = opt4;
    this.opt5 = opt5;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListquestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without container layout params and is not attached;
    // the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListquestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent reaches the inflater as false and is applied by addView below, so calling
    // with attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_listquestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListquestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from c1 through question, so if both c2 and opt4 are absent only c2 is reported.
    missingId: {
      id = R.id.c1;
      TextView c1 = rootView.findViewById(id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView c2 = rootView.findViewById(id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView c3 = rootView.findViewById(id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView c4 = rootView.findViewById(id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      TextView c5 = rootView.findViewById(id);
      if (c5 == null) {
        break missingId;
      }

      // Resource ids keep their underscores while the fields drop them and capitalise the next
      // letter, for example exam_5050 maps to exam5050 and ll_opt1 to llOpt1; search the layout by
      // the id form.
      id = R.id.exam_5050;
      ImageView exam5050 = rootView.findViewById(id);
      if (exam5050 == null) {
        break missingId;
      }

      id = R.id.exam_ads;
      ImageView examAds = rootView.findViewById(id);
      if (examAds == null) {
        break missingId;
      }

      id = R.id.exam_next;
      ImageView examNext = rootView.findViewById(id);
      if (examNext == null) {
        break missingId;
      }

      id = R.id.exam_previous;
      ImageView examPrevious = rootView.findViewById(id);
      if (examPrevious == null) {
        break missingId;
      }

      id = R.id.exam_seyirci;
      ImageView examSeyirci = rootView.findViewById(id);
      if (examSeyirci == null) {
        break missingId;
      }

      id = R.id.exam_wrong;
      ImageView examWrong = rootView.findViewById(id);
      if (examWrong == null) {
        break missingId;
      }

      id = R.id.favimg;
      ImageView favimg = rootView.findViewById(id);
      if (favimg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_opt1;
      LinearLayout llOpt1 = rootView.findViewById(id);
      if (llOpt1 == null) {
        break missingId;
      }

      id = R.id.ll_opt2;
      LinearLayout llOpt2 = rootView.findViewById(id);
      if (llOpt2 == null) {
        break missingId;
      }

      id = R.id.ll_opt3;
      LinearLayout llOpt3 = rootView.findViewById(id);
      if (llOpt3 == null) {
        break missingId;
      }

      id = R.id.ll_opt4;
      LinearLayout llOpt4 = rootView.findViewById(id);
      if (llOpt4 == null) {
        break missingId;
      }

      id = R.id.ll_opt5;
      LinearLayout llOpt5 = rootView.findViewById(id);
      if (llOpt5 == null) {
        break missingId;
      }

      id = R.id.mainframe;
      FrameLayout mainframe = rootView.findViewById(id);
      if (mainframe == null) {
        break missingId;
      }

      id = R.id.opt1;
      TextView opt1 = rootView.findViewById(id);
      if (opt1 == null) {
        break missingId;
      }

      id = R.id.opt2;
      TextView opt2 = rootView.findViewById(id);
      if (opt2 == null) {
        break missingId;
      }

      id = R.id.opt3;
      TextView opt3 = rootView.findViewById(id);
      if (opt3 == null) {
        break missingId;
      }

      id = R.id.opt4;
      TextView opt4 = rootView.findViewById(id);
      if (opt4 == null) {
        break missingId;
      }

      id = R.id.opt5;
      TextView opt5 = rootView.findViewById(id);
      if (opt5 == null) {
        break missingId;
      }

      id = R.id.question;
      WebView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // Reached only when all 25 views were found; the ConstraintLayout cast is not checked until
      // here, so another root type throws ClassCastException instead of reporting a missing id.
      return new ActivityListquestionsBinding((ConstraintLayout) rootView, c1, c2, c3, c4, c5,
          exam5050, examAds, examNext, examPrevious, examSeyirci, examWrong, favimg, linearLayout,
          llOpt1, llOpt2, llOpt3, llOpt4, llOpt5, mainframe, opt1, opt2, opt3, opt4, opt5, question);
    }
    // Converts the failing numeric id to its resource name; for example a tree without mainframe
    // gives a message ending in id/mainframe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
