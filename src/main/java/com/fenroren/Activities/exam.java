/*
 * Runs a quiz screen that fetches one category's questions over Volley and shows them one at a
 * time, in a WebView with up to five option views, scoring each tap. onCreate clears the stored
 * answers and calls inits, which wires the views, builds the per-question CountDownTimer and
 * starts getquestions. Its response fills questionlist and calls sorucek, which draws the question
 * at index soruid; until then the option, Next and fav handlers return early. Answers are stored
 * per question id as "+" or "-", and refresh recounts them into ds and ys, which bitir hands to
 * examresult. Two joker actions spend a stored joker balance after a server reply, interstitial
 * ads run between flagged questions, and a drawing panel from the view binding has its own pen
 * controls.
 */
package com.fenroren.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.Models.catquestions;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;
import com.fenroren.databinding.ActivityExamBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.kizitonwose.colorpreference.ColorDialog;
import com.kizitonwose.colorpreference.ColorShape;
import com.xw.repo.BubbleSeekBar;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ColorDialog's listener so the pen colour picked in the drawing panel comes back
 * through onColorSelected.
 */
public class exam extends AppCompatActivity implements ColorDialog.OnColorSelectedListener {
    TextView opt1, opt2, opt3, opt4, opt5, exam_true_txt, exam_false_txt, exam_ques_txt, exam_time_txt, jokersayisi;
    ImageView exitexam, exam_wrong, exam_back, exam_next, exam_ads, favimg, exam_5050, exam_seyirci;
    WebView question;
    /**
     * Fields of the question on screen, copied out of questionlist by sorucek. answertxt is
     * compared both with a tapped option's tag and with the letters A to E. questime is the
     * per-question seconds from the intent, where "0" turns the countdown off. favquesstat is "1"
     * when the question is a favourite.
     */
    String questiontxt, opt1txt, opt2txt, opt3txt, opt4txt, opt5txt, answertxt, id, quesid, questime, adstxt, point, favquesstat;
    LinearLayout timebar;
    ArrayList<catquestions> questionlist;
    /**
     * soruid is the zero-based index into questionlist of the shown question. ds and ys are the
     * right and wrong counts that refresh rebuilds. totalads counts ad-flagged questions still
     * expecting an ad. saniye counts whole seconds since onCreate. limit is the number of
     * candidates joker5050 found.
     */
    int soruid = 0, totalads = 0, ds = 0, ys = 0, limit, saniye;
    InterstitialAd mInterstitialAd;
    Handler handler;
    CountDownTimer cdt;
    /**
     * Joker costs and the current balance, parsed again from preferences each time a joker is
     * used.
     */
    Integer joker5050, jokerseyirci, jokerint;
    MediaPlayer mp;
    AssetFileDescriptor afd;
    /**
     * Wrong, visible option texts gathered by joker5050 and shuffled, so the entries it hides are
     * a random pick.
     */
    List<String> opts;
    private ActivityExamBinding bnd;
    private int selectedColor;

    /**
     * WebView JavaScript is switched on in inits, hence the suppression here as well.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        bnd = ActivityExamBinding.inflate(getLayoutInflater());
        setContentView(bnd.getRoot());

        // Both answer stores start empty: this one holds the chosen option tags written by
        // optclick, and inits empties the one holding the "+" and "-" marks that refresh counts.
        PreferencesManager.delAllAnswerData(getApplicationContext());
        inits();

        // The runnable re-posts itself every 1000 ms, so saniye keeps rising until bitir or
        // onDestroy removes all of handler's callbacks; the total is sent to examresult as the
        // time taken.
        saniye = 0;
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                saniye++;
                handler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    /**
     * Called when an option is tapped so the countdown cannot expire and move on while the result
     * is showing; cdt is null when questime is "0", hence the check.
     */
    void stoptimer() {
        try {
            if (cdt != null) {
                cdt.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CountDownTimer.start begins again from its full length, so each shown question gets the
     * whole questime. Nothing happens when the limit is "0", because no timer was built.
     */
    void timer() {
        if (!questime.equals("0")) {
            try {
                if (cdt != null) {
                    cdt.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Plays the asset named sound plus ".mp3" only while the "sound" preference is on. Each call
     * creates a new MediaPlayer held in mp, which stopsound stops and releases when the next
     * question is drawn. A missing asset or a prepare failure is printed and ignored.
     */
    void setSound(String sound) {
        if (PreferencesManager.getBoolPrefData(getApplicationContext(), "sound", false)) {
            try {
                // The player reads a slice of the packed assets through the descriptor's offset
                // and length. The descriptor is closed once setDataSource has taken it.
                afd = getAssets().openFd(sound + ".mp3");
                mp = new MediaPlayer();
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only runs while sound is on, matching setSound, so with sound off there is never a player to
     * release.
     */
    void stopsound() {
        if (PreferencesManager.getBoolPrefData(getApplicationContext(), "sound", false)) {
            try {
                if (mp != null) {
                    mp.stop();
                    mp.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts from scratch on each call instead of adding to the last totals, so ds and ys always
     * equal the number of stored "+" and "-" values. For example, marks {q1:"+", q2:"-", q3:"+"}
     * give ds 2 and ys 1. Any other value is ignored.
     */
    void refresh() {
        ds = 0;
        ys = 0;
        Map<String, ?> allEntries;
        allEntries = PreferencesManager.getAllAnsData(getApplicationContext());
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            if (entry.getValue().toString().equals("+")) {
                ds = ds + 1;
            }
            if (entry.getValue().toString().equals("-")) {
                ys = ys + 1;
            }
        }
        exam_false_txt.setText(String.valueOf(ys));
        exam_true_txt.setText(String.valueOf(ds));
    }

    /**
     * Binds every view and applies the fonts. It reads the category id, time limit and point from
     * the intent, builds the countdown, starts the question fetch and attaches all listeners, then
     * sets up the drawing panel.
     */
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    void inits() {
        // Empties the "+"/"-" store that refresh reads, so the counters begin at zero for this
        // exam.
        PreferencesManager.delAllAnsData(getApplicationContext());
        timebar = findViewById(R.id.timebar);
        question = findViewById(R.id.question);
        opt1 = findViewById(R.id.opt1);
        opt2 = findViewById(R.id.opt2);
        opt3 = findViewById(R.id.opt3);
        opt4 = findViewById(R.id.opt4);
        opt5 = findViewById(R.id.opt5);
        exam_true_txt = findViewById(R.id.exam_true_txt);
        exam_false_txt = findViewById(R.id.exam_false_txt);
        exam_ques_txt = findViewById(R.id.exam_ques_txt);
        exam_time_txt = findViewById(R.id.exam_time_txt);
        jokersayisi = findViewById(R.id.jokersayisi);
        exam_wrong = findViewById(R.id.exam_wrong);
        exam_back = findViewById(R.id.exam_back);
        exitexam = findViewById(R.id.exitexam);
        exam_next = findViewById(R.id.exam_next);
        exam_ads = findViewById(R.id.exam_ads);
        favimg = findViewById(R.id.favimg);
        exam_5050 = findViewById(R.id.exam_5050);
        exam_seyirci = findViewById(R.id.exam_seyirci);
        exam_ques_txt.setTypeface(TypefaceManager.BookItalic(getApplicationContext()));
        exam_false_txt.setTypeface(TypefaceManager.Book(getApplicationContext()));
        exam_true_txt.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt1.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt2.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt3.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt4.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt5.setTypeface(TypefaceManager.Book(getApplicationContext()));
        exam_time_txt.setTypeface(TypefaceManager.Book(getApplicationContext()));
        jokersayisi.setTypeface(TypefaceManager.Book(getApplicationContext()));
        // Question text arrives as HTML and sorucek loads it into this WebView, so script support,
        // overview mode and a UTF-8 default are set once here.
        question.getSettings().setJavaScriptEnabled(true);
        question.getSettings().setLoadWithOverviewMode(true);
        question.getSettings().setDefaultTextEncodingName("utf-8");
        // Shows the stored joker balance; joker5050 and seyircijoker rewrite this label after a
        // successful spend.
        jokersayisi.setText(PreferencesManager.getPrefData(getApplicationContext(), "joker"));
        Intent intent = getIntent();
        // All three extras are required. Without any one of them nothing is fetched and the user
        // is sent to categories.
        if (intent.hasExtra("id") && intent.hasExtra("questime") && intent.hasExtra("point")) {
            id = intent.getStringExtra("id");
            questime = intent.getStringExtra("questime");
            point = intent.getStringExtra("point");
            // A questime of "0" means no limit. The bar is hidden and its height set to 0, because
            // INVISIBLE alone would still reserve its space, and cdt stays null.
            if (questime.equals("0")) {
                timebar.setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams layoutParams = timebar.getLayoutParams();
                layoutParams.height = 0;
                timebar.setLayoutParams(layoutParams);
            } else {
                // Counts questime seconds down in 1000 ms ticks; "30", for example, gives 30000
                // ms. Each tick writes the whole seconds left, zero-padded to two digits, followed
                // by " sn". A non-numeric questime makes parseInt throw here.
                cdt = new CountDownTimer(Integer.parseInt(questime) * 1000L, 1000) {
                    public void onTick(long millisUntilFinished) {
                        exam_time_txt.setText(String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)) + " sn");
                    }

                    public void onFinish() {
                        // Expiry acts like Next without an ad: on the last question (tag "Bitir")
                        // the exam ends, otherwise soruid moves up by one and the next question is
                        // drawn.
                        if (exam_next.getTag().toString().contains("Bitir")) {
                            bitir();
                        } else {
                            soruid = soruid + 1;
                            sorucek();
                        }
                    }
                }.start();
                timer();
            }
            // The fetch is asynchronous while the listeners are attached at once. That is why the
            // option, Next and fav handlers return early while answertxt, adstxt or favquesstat is
            // still null.
            getquestions();
            setclickevents();
            optclick(opt1);
            optclick(opt2);
            optclick(opt3);
            optclick(opt4);
            optclick(opt5);
        } else {
            // Missing extras: go back to categories. The drawing panel below is still wired in
            // this case.
            IntentManager.goActivity(this, categories.class);
        }

        // The pen starts black at width 8 until the colour dialog or the size bar changes it.
        selectedColor = getResources().getColor(R.color.palette_black);
        bnd.drawView.setStrokeWidth(8f);
        bnd.title.setOnClickListener(v -> {
        });
        // Toggles the drawing panel and swaps the icon to match. Either way the size bar is hidden
        // first if it was showing.
        bnd.drawVsbl.setOnClickListener(v -> {
            if (bnd.sizeLayout.getVisibility() == View.VISIBLE)
                bnd.sizeLayout.setVisibility(View.GONE);
            bnd.drawLayout.setVisibility(bnd.drawLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            bnd.drawVsbl.setImageResource(bnd.drawLayout.getVisibility() == View.VISIBLE ? R.drawable.ic_close : R.drawable.ic_write);
        });
        bnd.drawClear.setOnClickListener(v -> bnd.drawView.clearCanvas());
        // The dialog opens on the current pen colour. The pick comes back through onColorSelected,
        // which stores it so the next opening starts there.
        bnd.drawColor.setOnClickListener(v -> new ColorDialog.Builder(exam.this).setColorShape(ColorShape.CIRCLE).setColorChoices(R.array.colors_draw).setSelectedColor(selectedColor).show().setOnColorSelectedListener((selectedColor, tag) -> onColorSelected(selectedColor, tag)));
        bnd.drawSize.setOnClickListener(v -> {
            if (bnd.sizeLayout.getVisibility() == View.VISIBLE)
                bnd.sizeLayout.setVisibility(View.GONE);
            else
                bnd.sizeLayout.setVisibility(View.VISIBLE);
        });
        // The bar's integer progress is used directly as the stroke width.
        bnd.sizeSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                bnd.drawView.setStrokeWidth(progress);
            }
        });
        bnd.drawUndo.setOnClickListener(v -> bnd.drawView.undo());
        bnd.drawRedo.setOnClickListener(v -> bnd.drawView.redo());
    }


    /**
     * Stops the seconds loop and sends the counts as strings to examresult. The screen then
     * finishes, so Back from the results does not return here. The blank count is the total minus
     * right minus wrong: 20 questions with 12 right and 5 wrong send "bos" as "3".
     */
    void bitir() {
        try {
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(exam.this, examresult.class);
        intent.putExtra("ds", String.valueOf(ds));
        intent.putExtra("ys", String.valueOf(ys));
        intent.putExtra("bos", String.valueOf(questionlist.size() - ds - ys));
        intent.putExtra("tid", id);
        intent.putExtra("point", point);
        intent.putExtra("saniye", String.valueOf(saniye));
        startActivity(intent);
        finish();
    }

    /**
     * Draws the question at soruid. Callers set soruid first and must keep it within 0 to size-1,
     * since every get(soruid) below depends on it.
     */
    void sorucek() {
        // The counter is one-based: soruid 4 of 20 shows "5 / 20", and since 5 < 20 the tag is
        // "İleri". At soruid 19 the tag becomes "Bitir", which Next, the timer and onAdClosed
        // check to end the exam instead of advancing.
        exam_ques_txt.setText(soruid + 1 + " / " + questionlist.size());
        if (soruid + 1 >= questionlist.size()) {
            exam_next.setTag("Bitir");
        } else {
            exam_next.setTag("İleri");
        }
        // Copies the question's fields into the activity fields that optclick, both jokers, addfav
        // and the Next handler read.
        questiontxt = questionlist.get(soruid).getQuestion();
        opt1txt = questionlist.get(soruid).getOpt1();
        opt2txt = questionlist.get(soruid).getOpt2();
        opt3txt = questionlist.get(soruid).getOpt3();
        opt4txt = questionlist.get(soruid).getOpt4();
        opt5txt = questionlist.get(soruid).getOpt5();
        answertxt = questionlist.get(soruid).getAnswer();
        quesid = questionlist.get(soruid).getId();
        adstxt = questionlist.get(soruid).getAds();
        favquesstat = questionlist.get(soruid).getFav();

        opt1.setText(opt1txt);
        opt2.setText(opt2txt);
        opt3.setText(opt3txt);
        opt4.setText(opt4txt);
        opt5.setText(opt5txt);
        // The question is HTML, loaded with a null base URL and UTF-8 encoding.
        question.loadDataWithBaseURL(null, questiontxt, "text/html", "utf-8", null);

        // The two wrapper layouts and the WebView get fresh WRAP_CONTENT params for every
        // question, with margins of 30/5/30 dp on the outer wrapper and 10 dp around the question.
        // The outer wrapper also gets a 150 dp minimum height, converted to pixels by dptoint.
        LinearLayout questionll = findViewById(R.id.webviewll);
        LinearLayout questionll1 = findViewById(R.id.webviewll1);
        LinearLayout.LayoutParams questionLPrll1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        questionll1.setLayoutParams(questionLPrll1);

        LinearLayout.LayoutParams questionLPrll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        questionLPrll.setMargins(dptoint(30), dptoint(5), dptoint(30), 0);
        questionll.setLayoutParams(questionLPrll);

        LinearLayout.LayoutParams questionLPr = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //soruyu hizala
        questionLPr.setMargins(dptoint(10), dptoint(10), dptoint(10), dptoint(10));
        question.setLayoutParams(questionLPr);
        questionll.setMinimumHeight(dptoint(150));
        // Runs after the option texts are updated, because optclear decides visibility by
        // comparing those texts.
        optclear();
        // For an ad-flagged question the ad icon is shown and a fresh interstitial is requested,
        // unless the "removeAds" preference is "true".
        if (adstxt.equals("1")) {
            exam_ads.setVisibility(View.VISIBLE);
            // checkads makes the interstitial only while "noads" is "0".
            if (mInterstitialAd != null && !PreferencesManager.getPrefData(exam.this, "removeAds").equals("true")) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        } else {
            exam_ads.setVisibility(View.INVISIBLE);
        }

        // "1" shows the remove icon and anything else the add icon, so the icon always tells what
        // a tap will do.
        if (favquesstat.equals("1")) {
            favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_remove));
        } else {
            favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_add));
        }

        // Every draw restarts the countdown from full, going back included, and ends any sound
        // still playing from the last answer.
        timer();
        stopsound();
    }

    /**
     * Converts dp to pixels for this screen's density, truncating toward zero; at density 2.0, 30
     * dp gives 60.
     */
    public int dptoint(Integer dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Resets the option area for a newly drawn question. Both jokers are shown again, all five
     * options are enabled with the plain background, and each option whose text equals the marker
     * value compared below is hidden. INVISIBLE rather than GONE keeps the remaining options in
     * place.
     */
    void optclear() {
        exam_seyirci.setVisibility(View.VISIBLE);
        exam_5050.setVisibility(View.VISIBLE);
        opt1.setEnabled(true);
        opt2.setEnabled(true);
        opt3.setEnabled(true);
        opt4.setEnabled(true);
        opt5.setEnabled(true);
        opt1.setBackground(getDrawable(R.drawable.oval_exam_opt));
        opt2.setBackground(getDrawable(R.drawable.oval_exam_opt));
        opt3.setBackground(getDrawable(R.drawable.oval_exam_opt));
        opt4.setBackground(getDrawable(R.drawable.oval_exam_opt));
        opt5.setBackground(getDrawable(R.drawable.oval_exam_opt));
        if (opt1txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
            opt1.setVisibility(View.INVISIBLE);
        } else {
            opt1.setVisibility(View.VISIBLE);
        }
        if (opt2txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
            opt2.setVisibility(View.INVISIBLE);
        } else {
            opt2.setVisibility(View.VISIBLE);
        }
        if (opt3txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
            opt3.setVisibility(View.INVISIBLE);
        } else {
            opt3.setVisibility(View.VISIBLE);
        }
        if (opt4txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
            opt4.setVisibility(View.INVISIBLE);
        } else {
            opt4.setVisibility(View.VISIBLE);
        }
        if (opt5txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
            opt5.setVisibility(View.INVISIBLE);
        } else {
            opt5.setVisibility(View.VISIBLE);
        }
        setoptpaddings();
    }

    /**
     * Applies 15 dp padding to all five options. setBackground takes a drawable's padding when it
     * has any, so this runs again after each background swap.
     */
    void setoptpaddings() {
        int dp = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));
        opt1.setPadding(dp, dp, dp, dp);
        opt2.setPadding(dp, dp, dp, dp);
        opt3.setPadding(dp, dp, dp, dp);
        opt4.setPadding(dp, dp, dp, dp);
        opt5.setPadding(dp, dp, dp, dp);
    }

    /**
     * Fetches the category's questions by id, using the stored "apicode". The whole list is built
     * before the first question is drawn. A parse error or a network error sends the user to
     * categories.
     */
    @SuppressLint("SetTextI18n")
    void getquestions() {
        // Replaced on each call and filled only inside the response callback, so it stays empty
        // until the server answers.
        questionlist = new ArrayList<>();
        RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setURLGenerate("catquestions", PreferencesManager.getPrefData(getApplicationContext(), "apicode"), "id", id), response -> {
            try {
                JSONObject responseBody = new JSONObject(response);
                JSONArray content = responseBody.getJSONArray("catquestions");
                for (int i = 0; i < content.length(); i++) {
                    JSONObject contentitem = content.getJSONObject(i);
                    catquestions catquestion = new catquestions();
                    catquestion.setId(new String(contentitem.getString("id").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                    catquestion.setQuestion(new String(contentitem.getString("question").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                    catquestion.setAnswer(new String(contentitem.getString("answer").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                    catquestion.setAds(new String(contentitem.getString("ads").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                    catquestion.setOpt1(new String(contentitem.getString("opt1").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                    catquestion.setOpt2(new String(contentitem.getString("opt2").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                    catquestion.setOpt3(new String(contentitem.getString("opt3").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                    catquestion.setOpt4(new String(contentitem.getString("opt4").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                    catquestion.setOpt5(new String(contentitem.getString("opt5").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                    catquestion.setFav(new String(contentitem.getString("fav").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                    questionlist.add(catquestion);
                }
                // Ad setup runs on the complete list, because checkads counts its ad-flagged
                // questions.
                if (!PreferencesManager.getPrefData(exam.this, "removeAds").equals("true")) {
                    checkads();
                }
                // soruid is still 0, so the first question is drawn. With an empty list get(0)
                // throws, and the catch below turns that into a return to categories.
                sorucek();
            } catch (Exception e) {
                IntentManager.goActivity(this, categories.class);
            }
        }, error -> IntentManager.goActivity(this, categories.class));
        requestQueue.add(stringRequest);
    }

    /**
     * Attaches the answer handler to one option view; the view's tag is the letter compared with
     * answertxt.
     */
    void optclick(final TextView option) {
        option.setOnClickListener(v -> {
            // Until the questions arrive there is nothing to answer.
            if (answertxt == null) {
                return;
            }
            stoptimer();
            // A right tap gives the option the true background, plays s_true and stores "+" under
            // the question id. A wrong one stores "-", plays s_false and also marks the correct
            // option by mapping A to E onto opt1 to opt5. refresh then recounts the totals shown.
            if (option.getTag().toString().equals(answertxt)) {
                option.setBackground(getDrawable(R.drawable.oval_opt_true));
                setSound("s_true");
                PreferencesManager.saveAnsData(getApplicationContext(), quesid, "+");
                refresh();
            } else {
                option.setBackground(getDrawable(R.drawable.oval_opt_false));
                setSound("s_false");
                PreferencesManager.saveAnsData(getApplicationContext(), quesid, "-");
                refresh();
                if (answertxt.equals("A")) {
                    opt1.setBackground(getDrawable(R.drawable.oval_opt_true));
                }
                if (answertxt.equals("B")) {
                    opt2.setBackground(getDrawable(R.drawable.oval_opt_true));
                }
                if (answertxt.equals("C")) {
                    opt3.setBackground(getDrawable(R.drawable.oval_opt_true));
                }
                if (answertxt.equals("D")) {
                    opt4.setBackground(getDrawable(R.drawable.oval_opt_true));
                }
                if (answertxt.equals("E")) {
                    opt5.setBackground(getDrawable(R.drawable.oval_opt_true));
                }
            }
            // The tapped tag also goes into the separate answer store that onCreate cleared.
            PreferencesManager.saveAnswerData(getApplicationContext(), quesid, option.getTag().toString());
            setoptpaddings();
            // After one answer the options and both jokers stay locked until optclear runs for the
            // next draw. That includes coming back to this question with Back, which unlocks it
            // again.
            opt1.setEnabled(false);
            opt2.setEnabled(false);
            opt3.setEnabled(false);
            opt4.setEnabled(false);
            opt5.setEnabled(false);
            exam_5050.setVisibility(View.INVISIBLE);
            exam_seyirci.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Inclusive on both ends: (1, 5) gives nextInt(5) + 1, a value from 1 to 5.
     */
    private int getRandomNumber(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * Spends jokerseyirci from the balance to show a share per visible option. The local check
     * only guards the balance; the server reply to the question id decides the rest. "msg" 1
     * deducts the cost and shows the shares, 0 shows an error toast. A missing or non-numeric
     * preference throws, is caught, and nothing happens.
     */
    void seyircijoker() {
        try {
            jokerseyirci = Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(), "jokerseyirci"));
            jokerint = Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(), "joker"));
            // With too few jokers nothing happens and no message is shown.
            if (jokerint >= jokerseyirci) {
                RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
                StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setURLGenerate("deljokerseyirci", PreferencesManager.getPrefData(getApplicationContext(), "apicode"), "id", quesid), response -> {
                    try {
                        JSONObject jsonresponse = new JSONObject(response);
                        int jokerresult = Integer.parseInt(jsonresponse.getString("msg"));
                        if (jokerresult == 0) {
                            Toast.makeText(this, getString(R.string.exam_alert_jokererr), Toast.LENGTH_SHORT).show();
                        }

                        if (jokerresult == 1) {
                            // Counts for A to E as returned by the server, read as numeric
                            // strings.
                            int c1 = Integer.parseInt(jsonresponse.getString("c1"));
                            int c2 = Integer.parseInt(jsonresponse.getString("c2"));
                            int c3 = Integer.parseInt(jsonresponse.getString("c3"));
                            int c4 = Integer.parseInt(jsonresponse.getString("c4"));
                            int c5 = Integer.parseInt(jsonresponse.getString("c5"));
                            int allclick = c1 + c2 + c3 + c4 + c5;
                            // no votes yet: make up a distribution that favours the right answer
                            if (allclick == 0) {
                                // A visible right option gets 10, each other visible option a
                                // random 1 to 5, and hidden ones 0. With answer B and four visible
                                // options this might give 3, 10, 2, 5, 0, for a total of 20.
                                if (!opt1txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                    if (answertxt.equals("A")) {
                                        c1 = 10;
                                    } else {
                                        c1 = getRandomNumber(1, 5);
                                    }
                                } else {
                                    c1 = 0;
                                }
                                if (!opt2txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                    if (answertxt.equals("B")) {
                                        c2 = 10;
                                    } else {
                                        c2 = getRandomNumber(1, 5);
                                    }
                                } else {
                                    c2 = 0;
                                }
                                if (!opt3txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                    if (answertxt.equals("C")) {
                                        c3 = 10;
                                    } else {
                                        c3 = getRandomNumber(1, 5);
                                    }
                                } else {
                                    c3 = 0;
                                }
                                if (!opt4txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                    if (answertxt.equals("D")) {
                                        c4 = 10;
                                    } else {
                                        c4 = getRandomNumber(1, 5);
                                    }
                                } else {
                                    c4 = 0;
                                }
                                if (!opt5txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                    if (answertxt.equals("E")) {
                                        c5 = 10;
                                    } else {
                                        c5 = getRandomNumber(1, 5);
                                    }
                                } else {
                                    c5 = 0;
                                }
                                allclick = c1 + c2 + c3 + c4 + c5;
                            }

                            // Each share is the count times 100 / total, printed to two decimals
                            // in the default locale. With counts 3, 10, 2, 5 out of 20, g is 5 and
                            // the lines read 15.00, 50.00, 10.00 and 25.00. Hidden options get no
                            // line.
                            double g = 100.0 / allclick;
                            String msg = getString(R.string.seyirci_metin);
                            if (!opt1txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {

                                msg += "\nA) " + "%" + String.format("%.2f", g * c1);
                            }
                            if (!opt2txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {

                                msg += "\nB) " + "%" + String.format("%.2f", g * c2);
                            }
                            if (!opt3txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {

                                msg += "\nC) " + "%" + String.format("%.2f", g * c3);

                            }
                            if (!opt4txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {

                                msg += "\nD) " + "%" + String.format("%.2f", g * c4);

                            }
                            if (!opt5txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {

                                msg += "\nE) " + "%" + String.format("%.2f", g * c5);

                            }


                            // Only a successful reply reaches here: the button is hidden, the cost
                            // is deducted and the balance label is refreshed from the saved value.
                            exam_seyirci.setVisibility(View.INVISIBLE);
                            PreferencesManager.savePrefData(getApplicationContext(), "joker", String.valueOf(jokerint - jokerseyirci));
                            jokersayisi.setText(PreferencesManager.getPrefData(getApplicationContext(), "joker"));
                            AlertDialog.Builder builder;
                            // Material alert theme from Lollipop on, the framework default below
                            // it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                builder = new AlertDialog.Builder(exam.this, android.R.style.Theme_Material_Dialog_Alert);
                            } else {
                                builder = new AlertDialog.Builder(exam.this);
                            }
                            builder.setMessage(msg)
                                    .setNegativeButton(getText(R.string.seyirci_kapat), (dialog, which) -> {

                                    }).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                }
                );
                requestQueue.add(stringRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes random wrong options for the joker5050 cost. Candidates are the visible options
     * whose letter is not answertxt. With fewer than two candidates a toast explains it, before
     * any server call or charge. Parse failures are caught and do nothing.
     */
    void joker5050() {
        try {
            joker5050 = Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(), "joker5050"));
            jokerint = Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(), "joker"));
            if (jokerint >= joker5050) {
                opts = new ArrayList<>();
                if (!answertxt.equals("A") && !opt1txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                    opts.add(opt1txt);
                }
                if (!answertxt.equals("B") && !opt2txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                    opts.add(opt2txt);
                }
                if (!answertxt.equals("C") && !opt3txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                    opts.add(opt3txt);
                }
                if (!answertxt.equals("D") && !opt4txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                    opts.add(opt4txt);
                }
                if (!answertxt.equals("E") && !opt5txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                    opts.add(opt5txt);
                }

                // After shuffling, the first loop entries form a random pick among the wrong
                // options.
                Collections.shuffle(opts);
                limit = opts.size();
                if (limit > 1) {
                    RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
                    StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setURLGenerate("deljoker", PreferencesManager.getPrefData(getApplicationContext(), "apicode")), response -> {
                        try {
                            JSONObject jsonresponse = new JSONObject(response);
                            int jokerresult = Integer.parseInt(jsonresponse.getString("msg"));
                            if (jokerresult == 0) {
                                Toast.makeText(this, getString(R.string.exam_alert_jokererr), Toast.LENGTH_SHORT).show();
                            }
                            if (jokerresult == 1) {
                                PreferencesManager.savePrefData(getApplicationContext(), "joker", String.valueOf(jokerint - joker5050));
                                jokersayisi.setText(PreferencesManager.getPrefData(getApplicationContext(), "joker"));
                                int loop;
                                // Hides all but one wrong option, leaving the right one and a
                                // single wrong one: 2 candidates hide 1, 3 hide 2, 4 hide 3. With
                                // answer C and all five shown there are 4 candidates, so C and one
                                // other remain. Any other size hides none.
                                if (limit == 2) {
                                    loop = 1;
                                } else if (limit == 3) {
                                    loop = 2;
                                } else if (limit == 4) {
                                    loop = 3;
                                } else {
                                    loop = 0;
                                }
                                for (int i = 0; i < loop; i++) {
                                    // Options are found by comparing their current text with each
                                    // picked entry.
                                    if (opt1txt.equals(opts.get(i)))
                                        opt1.setVisibility(View.INVISIBLE);
                                    if (opt2txt.equals(opts.get(i)))
                                        opt2.setVisibility(View.INVISIBLE);
                                    if (opt3txt.equals(opts.get(i)))
                                        opt3.setVisibility(View.INVISIBLE);
                                    if (opt4txt.equals(opts.get(i)))
                                        opt4.setVisibility(View.INVISIBLE);
                                    if (opt5txt.equals(opts.get(i)))
                                        opt5.setVisibility(View.INVISIBLE);
                                }
                                opts.clear();
                                exam_5050.setVisibility(View.INVISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, error -> {
                    }
                    );
                    requestQueue.add(stringRequest);
                } else {
                    Toast.makeText(this, getString(R.string.exam_alert_opts), Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the joker, report, navigation, exit and fav handlers. Each joker button first asks
     * for confirmation, with "#" in the prompt replaced by that joker's stored cost.
     */
    void setclickevents() {
        exam_5050.setOnClickListener(v -> {
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(exam.this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(exam.this);
            }
            builder.setMessage(getString(R.string.examjokeralert).replace("#", PreferencesManager.getPrefData(getApplicationContext(), "joker5050")))
                    .setPositiveButton(getText(R.string.examjokerok), (dialog, which) -> joker5050())
                    .setNegativeButton(getText(R.string.examjokerno), (dialog, which) -> {

                    }).show();
        });

        exam_seyirci.setOnClickListener(v -> {
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(exam.this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(exam.this);
            }
            builder.setMessage(getString(R.string.examjokeralert).replace("#", PreferencesManager.getPrefData(getApplicationContext(), "jokerseyirci")))
                    .setPositiveButton(getText(R.string.examjokerok), (dialog, which) -> seyircijoker())
                    .setNegativeButton(getText(R.string.examjokerno), (dialog, which) -> {

                    }).show();
        });
        // Reports a problem with the current question. The picked reason's display text is sent
        // with the question id. Only a "msg" of 1 shows the exam_wq_ok toast; errors are ignored.
        exam_wrong.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(exam.this);
            builder.setTitle(getString(R.string.exam_alert_wq_title));
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(exam.this, android.R.layout.select_dialog_singlechoice);
            arrayAdapter.add(getString(R.string.exam_alert_wq_opt1));
            arrayAdapter.add(getString(R.string.exam_alert_wq_opt2));
            arrayAdapter.add(getString(R.string.exam_alert_wq_opt3));

            builder.setNegativeButton(getString(R.string.exam_alert_wq_cancel), (dialog, which) -> dialog.dismiss());

            builder.setAdapter(arrayAdapter, (dialog, which) -> {
                try {
                    String strName = arrayAdapter.getItem(which);
                    RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
                    StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setURLGenerate("wrongques", PreferencesManager.getPrefData(getApplicationContext(), "apicode"), "question", quesid, "umsg", strName), response -> {
                        try {
                            JSONObject jsonresponse = new JSONObject(response);
                            int result = Integer.parseInt(jsonresponse.getString("msg"));
                            if (result == 1) {
                                Toast.makeText(this, getString(R.string.exam_wq_ok), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, error -> {
                    }
                    );
                    requestQueue.add(stringRequest);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        });

        // Steps back one question but never below 0; sorucek redraws it and optclear re-enables
        // its options.
        exam_back.setOnClickListener(v -> {
            if (soruid != 0) {
                soruid--;
                sorucek();
            }
        });
        //exam page exit button
        exitexam.setOnClickListener(v -> {
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(exam.this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(exam.this);
            }
            // The positive button, labelled exam_no, only closes the dialog. The negative one,
            // exam_ok, leaves for categories without sending any results.
            builder.setMessage(getString(R.string.exam_alert))
                    .setPositiveButton(getText(R.string.exam_no), (dialog, which) -> {

                    })
                    .setNegativeButton(getText(R.string.exam_ok), (dialog, which) -> IntentManager.goActivity(exam.this, categories.class)).show();
        });

        // Without an ad flag, with "noads" not "0", or with ads removed, Next ends on the last
        // question and advances otherwise. A flagged question with a loaded interstitial only
        // shows the ad, and onAdClosed in checkads then advances or ends. If the ad has not loaded
        // yet, the exam moves on without it.
        exam_next.setOnClickListener(v -> {
            // Until the questions arrive there is no question to move on from.
            if (adstxt == null) {
                return;
            }
            if (adstxt.equals("1")) {
                if (PreferencesManager.getPrefData(getApplicationContext(), "noads").equals("0")) {
                    if (!PreferencesManager.getPrefData(exam.this, "removeAds").equals("true")) {
                        if (mInterstitialAd.isLoaded()) {
                            if (!PreferencesManager.getPrefData(exam.this, "removeAds").equals("true")) {
                                mInterstitialAd.show();
                            } else {
                                soruid = soruid + 1;
                                sorucek();
                            }
                        } else {

                            if (exam_next.getTag().toString().contains("Bitir")) {
                                bitir();
                            } else {
                                soruid = soruid + 1;
                                sorucek();
                            }

                        }
                    } else if (exam_next.getTag().toString().contains("Bitir")) {
                        bitir();
                    } else {
                        soruid = soruid + 1;
                        sorucek();
                    }
                } else if (exam_next.getTag().toString().contains("Bitir")) {
                    bitir();
                } else {
                    soruid = soruid + 1;
                    sorucek();
                }
            } else if (exam_next.getTag().toString().contains("Bitir")) {
                bitir();
            } else {
                soruid = soruid + 1;
                sorucek();
            }
        });

        // Toggles the favourite flag and writes it back into questionlist, so a return to this
        // question shows the same icon. addfav then informs the server. The handler does nothing
        // before the questions load.
        favimg.setOnClickListener(v -> {
            if (favquesstat == null) {
                return;
            }
            if (favquesstat.equals("1")) {
                favquesstat = "0";
                favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_add));
            } else {
                favquesstat = "1";
                favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_remove));
            }
            questionlist.get(soruid).setFav(favquesstat);
            addfav();
        });
    }

    /**
     * Sends the question id to the "addfav" endpoint for both adding and removing. The reply and
     * any error are ignored.
     */
    void addfav() {
        try {

            RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
            StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setURLGenerate("addfav", PreferencesManager.getPrefData(getApplicationContext(), "apicode"), "ques", quesid), response -> {
            }, error -> {
            }
            );
            requestQueue.add(stringRequest);

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the ad-flagged questions into totalads. Only when there are some and "noads" is "0"
     * does it create the interstitial, with the unit id from preferences, and load the first ad.
     */
    void checkads() {
        for (int i = 0; i < questionlist.size(); i++) {
            if (questionlist.get(i).getAds().equals("1"))
                totalads = totalads + 1;
        }
        if (totalads > 0) {
            if (PreferencesManager.getPrefData(getApplicationContext(), "noads").equals("0")) {
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(PreferencesManager.getPrefData(getApplicationContext(), "interstitial"));
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    @Override
                    public void onAdClosed() {
                        // totalads starts as the number of ad-flagged questions. Each closed ad
                        // takes one off, and only while some remain is the next ad loaded. The
                        // exam advances after every closed ad. With 3 flagged questions, the first
                        // close leaves 2.
                        totalads = totalads - 1;
                        if (totalads > 0) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);
                        }
                        if (exam_next.getTag().toString().contains("Bitir")) {
                            bitir();
                        } else {
                            soruid = soruid + 1;
                            sorucek();
                        }
                    }
                });
            }
        }
        if (PreferencesManager.getPrefData(exam.this, "removeAds").equals("true")) {
            totalads = totalads - 1;
            if (totalads > 0) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                if (exam_next.getTag().toString().contains("Bitir")) {
                    bitir();
                } else {
                    soruid = soruid + 1;
                    sorucek();
                }
            }
        }
    }

    /**
     * System Back asks the same question as the exit button instead of closing at once; exam_ok
     * goes to categories without results.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(exam.this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(exam.this);
        }
        builder.setMessage(getString(R.string.exam_alert))
                .setPositiveButton(getText(R.string.exam_no), (dialog, which) -> {

                })
                .setNegativeButton(getText(R.string.exam_ok), (dialog, which) -> IntentManager.goActivity(exam.this, categories.class)).show();
    }

    /**
     * Cancels the countdown so onFinish cannot call sorucek or bitir on a destroyed screen. It
     * also removes the seconds runnable so it stops re-posting itself.
     */
    @Override
    public void onDestroy() {
        try {
            if (cdt != null) {
                cdt.cancel();
            }
            try {
                handler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Keeps the colour so the next dialog opens on it, and applies it to the pen.
     */
    @Override
    public void onColorSelected(int selectedColor, @NonNull String tag) {
        this.selectedColor = selectedColor;
        bnd.drawView.setColor(this.selectedColor);
    }
}
