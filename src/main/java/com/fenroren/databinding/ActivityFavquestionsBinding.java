/*
 * Wraps the views of the activity_favquestions layout behind typed final fields. Both inflate
 * methods end in bind, which finds nineteen required views under a RelativeLayout root and hands
 * them to the private constructor, so a finished binding has no null fields. Many of its ids are
 * the ones ActivityExamBinding looks up, among them exam_next, favimg, question and opt1 to opt5.
 * It adds exam_previous and has none of the draw, size, timebar, title, exam_back, exam_time_txt
 * or joker views.
 */
package com.fenroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroren.R;

public final class ActivityFavquestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exam5050;

  @NonNull
  public final ImageView examAds;

  @NonNull
  public final TextView examFalseTxt;

  @NonNull
  public final ImageView examNext;

  /**
   * examPrevious is the one field with no counterpart in ActivityExamBinding, which only has a
   * next button.
   */
  @NonNull
  public final ImageView examPrevious;

  @NonNull
  public final TextView examQuesTxt;

  @NonNull
  public final ImageView examSeyirci;

  @NonNull
  public final TextView examTrueTxt;

  @NonNull
  public final ImageView examWrong;

  @NonNull
  public final ImageView exitexam;

  @NonNull
  public final ImageView favimg;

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

  /**
   * question is a WebView, while opt1 to opt5 are TextViews, so the two kinds are filled through
   * different calls.
   */
  @NonNull
  public final WebView question;

  @NonNull
  public final LinearLayout webviewll;

  @NonNull
  public final LinearLayout webviewll1;

  /**
   * Called only from bind. The argument order there must match this parameter list exactly,
   * because runs of same-typed parameters such as opt1 to opt5 would compile even if swapped.
   */
  private ActivityFavquestionsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exam5050,
      @NonNull ImageView examAds, @NonNull TextView examFalseTxt, @NonNull ImageView examNext,
      @NonNull ImageView examPrevious, @NonNull TextView examQuesTxt, @NonNull ImageView examSeyirci,
      @NonNull TextView examTrueTxt, @NonNull ImageView examWrong, @NonNull ImageView exitexam,
      @NonNull ImageView favimg, @NonNull TextView opt1, @NonNull TextView opt2,
      @NonNull TextView opt3, @NonNull TextView opt4, @NonNull TextView opt5,
      @NonNull WebView question, @NonNull LinearLayout webviewll,
      @NonNull LinearLayout webviewll1) {
    this.rootView = rootView;
    this.exam5050 = exam5050;
    this.examAds = examAds;
    this.examFalseTxt = examFalseTxt;
    this.examNext = examNext;
    this.examPrevious = examPrevious;
    this.examQuesTxt = examQuesTxt;
    this.examSeyirci = examSeyirci;
    this.examTrueTxt = examTrueTxt;
    this.examWrong = examWrong;
    this.exitexam = exitexam;
    this.favimg = favimg;
    this.opt1 = opt1;
    this.opt2 = opt2;
    this.opt3 = opt3;
    this.opt4 = opt4;
    this.opt5 = opt5;
    this.question = question;
    this.webviewll = webviewll;
    this.webviewll1 = webviewll1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call: the RelativeLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityFavquestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavquestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, since an attached inflate returns the parent rather than this
    // layout's root, which bind needs. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_favquestions, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported only after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree that holds these nineteen ids beneath a RelativeLayout root.
   */
  @NonNull
  public static ActivityFavquestionsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if exam_previous is absent, the four lookups for exam_5050, exam_ads,
    // exam_false_txt and exam_next succeed. id then becomes R.id.exam_previous, the check breaks
    // out, and the fourteen later lookups are skipped.
    missingId: {
      id = R.id.exam_5050;
      // findViewById checks rootView and its descendants. If an id is duplicated, only the first
      // match is bound.
      ImageView exam5050 = rootView.findViewById(id);
      if (exam5050 == null) {
        break missingId;
      }

      id = R.id.exam_ads;
      ImageView examAds = rootView.findViewById(id);
      if (examAds == null) {
        break missingId;
      }

      id = R.id.exam_false_txt;
      TextView examFalseTxt = rootView.findViewById(id);
      if (examFalseTxt == null) {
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

      id = R.id.exam_ques_txt;
      TextView examQuesTxt = rootView.findViewById(id);
      if (examQuesTxt == null) {
        break missingId;
      }

      id = R.id.exam_seyirci;
      ImageView examSeyirci = rootView.findViewById(id);
      if (examSeyirci == null) {
        break missingId;
      }

      id = R.id.exam_true_txt;
      TextView examTrueTxt = rootView.findViewById(id);
      if (examTrueTxt == null) {
        break missingId;
      }

      id = R.id.exam_wrong;
      ImageView examWrong = rootView.findViewById(id);
      if (examWrong == null) {
        break missingId;
      }

      id = R.id.exitexam;
      ImageView exitexam = rootView.findViewById(id);
      if (exitexam == null) {
        break missingId;
      }

      id = R.id.favimg;
      ImageView favimg = rootView.findViewById(id);
      if (favimg == null) {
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
      // A view of another class under this id fails with a ClassCastException on this assignment,
      // not with the missing-view exception.
      WebView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.webviewll;
      LinearLayout webviewll = rootView.findViewById(id);
      if (webviewll == null) {
        break missingId;
      }

      id = R.id.webviewll1;
      LinearLayout webviewll1 = rootView.findViewById(id);
      if (webviewll1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type passes every lookup and then fails
      // at this cast.
      return new ActivityFavquestionsBinding((RelativeLayout) rootView, exam5050, examAds,
          examFalseTxt, examNext, examPrevious, examQuesTxt, examSeyirci, examTrueTxt, examWrong,
          exitexam, favimg, opt1, opt2, opt3, opt4, opt5, question, webviewll, webviewll1);
    }
    // Reached only by a break. The numeric id is turned into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
