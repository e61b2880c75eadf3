/*
 * Binds the views of the activity_rndexam layout to typed final fields, so callers reach each
 * child without their own findViewById calls. Callers can inflate the layout through either
 * inflate method, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up all 32 child views in a fixed order and constructs the object only after every
 * lookup succeeds, so every public field is non-null for the life of the binding. The root must be
 * a RelativeLayout, which getRoot hands back.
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

import com.divyanshu.draw.widget.DrawView;
import com.fenroren.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xw.repo.BubbleSeekBar;

public final class ActivityRndexamBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drawClear;

  @NonNull
  public final ImageView drawColor;

  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final ImageView drawRedo;

  @NonNull
  public final ImageView drawSize;

  @NonNull
  public final ImageView drawUndo;

  /**
   * Looked up under R.id.draw_view; underscored ids map to camelCase fields, so draw_view becomes
   * drawView and exam_5050 becomes exam5050.
   */
  @NonNull
  public final DrawView drawView;

  @NonNull
  public final FloatingActionButton drawVsbl;

  @NonNull
  public final ImageView exam5050;

  @NonNull
  public final ImageView examAds;

  @NonNull
  public final ImageView examBack;

  @NonNull
  public final TextView examFalseTxt;

  @NonNull
  public final ImageView examNext;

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
  public final LinearLayout jokerParentLayout;

  @NonNull
  public final TextView jokersayisi;

  /**
   * Typed as TextView here, while the same R.id.opt1 is an EditText in
   * ActivitySendquestionBinding; each binding class fixes its own type for that id.
   */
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
   * A WebView, unlike the TextView option fields, so it has no setText and its contents have to be
   * loaded into it instead.
   */
  @NonNull
  public final WebView question;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final BubbleSeekBar sizeSeekBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout webviewll;

  @NonNull
  public final LinearLayout webviewll1;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * for null; the constructor stores them without further checks.
   */
  private ActivityRndexamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView drawClear,
      @NonNull ImageView drawColor, @NonNull LinearLayout drawLayout, @NonNull ImageView drawRedo,
      @NonNull ImageView drawSize, @NonNull ImageView drawUndo, @NonNull DrawView drawView,
      @NonNull FloatingActionButton drawVsbl, @NonNull ImageView exam5050,
      @NonNull ImageView examAds, @NonNull ImageView examBack, @NonNull TextView examFalseTxt,
      @NonNull ImageView examNext, @NonNull TextView examQuesTxt, @NonNull ImageView examSeyirci,
      @NonNull TextView examTrueTxt, @NonNull ImageView examWrong, @NonNull ImageView exitexam,
      @NonNull ImageView favimg, @NonNull LinearLayout jokerParentLayout,
      @NonNull TextView jokersayisi, @NonNull TextView opt1, @NonNull TextView opt2,
      @NonNull TextView opt3, @NonNull TextView opt4, @NonNull TextView opt5,
      @NonNull WebView question, @NonNull LinearLayout sizeLayout,
      @NonNull BubbleSeekBar sizeSeekBar, @NonNull TextView title, @NonNull LinearLayout webviewll,
      @NonNull LinearLayout webviewll1) {
    this.rootView = rootView;
    this.drawClear = drawClear;
    this.drawColor = drawColor;
    this.drawLayout = drawLayout;
    this.drawRedo = drawRedo;
    this.drawSize = drawSize;
    this.drawUndo = drawUndo;
    this.drawView = drawView;
    this.drawVsbl = drawVsbl;
    this.exam5050 = exam5050;
    this.examAds = examAds;
    this.examBack = examBack;
    this.examFalseTxt = examFalseTxt;
    this.examNext = examNext;
    this.examQuesTxt = examQuesTxt;
    this.examSeyirci = examSeyirci;
    this.examTrueTxt = examTrueTxt;
    this.examWrong = examWrong;
    this.exitexam = exitexam;
    this.favimg = favimg;
    this.jokerParentLayout = jokerParentLayout;
    this.jokersayisi = jokersayisi;
    this.opt1 = opt1;
    this.opt2 = opt2;
    this.opt3 = opt3;
    this.opt4 = opt4;
    this.opt5 = opt5;
    this.question = question;
    this.sizeLayout = sizeLayout;
    this.sizeSeekBar = sizeSeekBar;
    this.title = title;
    this.webviewll = webviewll;
    this.webviewll1 = webviewll1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * it behaves the same as passing null and false to the three-argument form.
   */
  @NonNull
  public static ActivityRndexamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
   * rather than the parent, while a non-null parent still supplies layout params for that root.
   * Attaching is then done by hand with addView, so attachToParent true requires a non-null
   * parent, or addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityRndexamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rndexam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails in bind the same way
    // a direct bind call does.
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and then searches rootView's hierarchy. The first lookup
   * that returns null breaks out of the labelled block with id still naming that view, and the
   * statements after the block turn it into a resource name and throw. The binding is built only
   * when all 32 views are found.
   */
  @NonNull
  public static ActivityRndexamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label missingId and the String local declared after the block share a name, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.drawClear;
      // findViewById is generic and infers ImageView from the assignment, so a view of another
      // type under this id throws ClassCastException here instead of reaching the null check.
      ImageView drawClear = rootView.findViewById(id);
      if (drawClear == null) {
        break missingId;
      }

      id = R.id.drawColor;
      ImageView drawColor = rootView.findViewById(id);
      if (drawColor == null) {
        break missingId;
      }

      id = R.id.drawLayout;
      LinearLayout drawLayout = rootView.findViewById(id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.drawRedo;
      ImageView drawRedo = rootView.findViewById(id);
      if (drawRedo == null) {
        break missingId;
      }

      id = R.id.drawSize;
      ImageView drawSize = rootView.findViewById(id);
      if (drawSize == null) {
        break missingId;
      }

      id = R.id.drawUndo;
      ImageView drawUndo = rootView.findViewById(id);
      if (drawUndo == null) {
        break missingId;
      }

      id = R.id.draw_view;
      DrawView drawView = rootView.findViewById(id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.drawVsbl;
      FloatingActionButton drawVsbl = rootView.findViewById(id);
      if (drawVsbl == null) {
        break missingId;
      }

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

      id = R.id.exam_back;
      ImageView examBack = rootView.findViewById(id);
      if (examBack == null) {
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

      id = R.id.jokerParentLayout;
      LinearLayout jokerParentLayout = rootView.findViewById(id);
      if (jokerParentLayout == null) {
        break missingId;
      }

      id = R.id.jokersayisi;
      TextView jokersayisi = rootView.findViewById(id);
      if (jokersayisi == null) {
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

      id = R.id.sizeLayout;
      LinearLayout sizeLayout = rootView.findViewById(id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.sizeSeekBar;
      BubbleSeekBar sizeSeekBar = rootView.findViewById(id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      // rootView is cast to RelativeLayout only here, after every child has been found; a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ActivityRndexamBinding((RelativeLayout) rootView, drawClear, drawColor, drawLayout,
          drawRedo, drawSize, drawUndo, drawView, drawVsbl, exam5050, examAds, examBack,
          examFalseTxt, examNext, examQuesTxt, examSeyirci, examTrueTxt, examWrong, exitexam,
          favimg, jokerParentLayout, jokersayisi, opt1, opt2, opt3, opt4, opt5, question, sizeLayout,
          sizeSeekBar, title, webviewll, webviewll1);
    }
    // Example: if the first seven lookups succeed but R.id.drawVsbl returns null, id still equals
    // R.id.drawVsbl, so getResourceName yields a package:type/entry string ending in id/drawVsbl
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers get either a fully populated object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
