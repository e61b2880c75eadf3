/*
 * Runs a timed quiz: it fetches a batch of questions for a category over HTTP and shows them one
 * at a time, with the question in a WebView and up to five answer options. Each answer is stored
 * as "+" or "-" through PreferencesManager, and refresh totals these into right and wrong counts.
 * onCreate calls inits, which needs the "limit" and "cat" extras and then calls getquestions.
 * Until the Volley response arrives, the per-question fields stay null and the click handlers
 * return early. sorucek copies the question at soruid into the fields that the option, joker,
 * report and favourite handlers read. The two jokers lower a stored joker balance only after the
 * server confirms, bitir hands the totals and elapsed seconds to rndexamresult, and a drawing
 * panel can be shown over the exam.
 */
package com.fenroren.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.fenroren.databinding.ActivityRndexamBinding;
import com.kizitonwose.colorpreference.ColorDialog;
import com.kizitonwose.colorpreference.ColorShape;
import com.xw.repo.BubbleSeekBar;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the colour-dialog callback for the drawing panel, so a picked colour comes back
 * through onColorSelected.
 */
public class rndexam extends AppCompatActivity implements ColorDialog.OnColorSelectedListener {


    WebView question;
    TextView opt1, opt2, opt3, opt4, opt5, exam_true_txt, exam_false_txt, exam_ques_txt, jokersayisi;
    ImageView exam_wrong, exam_next, exam_ads, favimg, exam_back, exam_5050, exam_seyirci, exitexam;
    ArrayList<catquestions> questionlist;
    /**
     * Zero-based index into questionlist of the question on screen; only the next and back
     * handlers change it, and sorucek reads it.
     */
    int soruid = 0;
    /**
     * Count of stored "+" answers, rebuilt from scratch by each refresh call.
     */
    int ds = 0;
    /**
     * Count of stored "-" answers, rebuilt by refresh the same way as ds.
     */
    int ys = 0;
    String cat, limit;
    /**
     * Copies of the current question's fields, refreshed by sorucek. answertxt, quesid and
     * favquesstat are null before the first question loads, which is what the click guards test.
     */
    String questiontxt, opt1txt, opt2txt, opt3txt, opt4txt, opt5txt, answertxt, quesid, adstxt, favquesstat;
    AssetFileDescriptor afd;
    MediaPlayer mp;
    /**
     * Joker balance and the two joker costs, parsed from preference strings each time a joker is
     * used; a value that does not parse makes that joker do nothing.
     */
    Integer jokerint, joker5050, jokerseyirci;
    /**
     * Wrong, visible option texts gathered by setJoker5050. The list is shuffled so that the
     * options hidden by the server callback are chosen at random.
     */
    List<String> opts;
    /**
     * Size of opts at the moment the 50/50 request is sent. The response callback reads it to
     * decide how many options to hide.
     */
    int maxlimit;
    /**
     * Seconds elapsed since onCreate, advanced by the repeating handler Runnable and passed to the
     * result screen as "saniye".
     */
    int saniye;
    Handler handler;
    /**
     * Cancelled in onDestroy if it has been set.
     */
    CountDownTimer cdt;
    private ActivityRndexamBinding bnd;
    /**
     * Current pen colour; it is also preselected the next time the colour dialog opens.
     */
    private int selectedColor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rndexam);

        bnd = ActivityRndexamBinding.inflate(getLayoutInflater());
        setContentView(bnd.getRoot());

        // Clears stored answer data before inits runs, so answers from an earlier exam are not
        // counted in this one.
        PreferencesManager.delAllAnswerData(getApplicationContext());
        inits();
        saniye = 0;
        handler = new Handler();
        // Starts a self-rescheduling one-second tick. The Runnable posts itself again on every
        // run, so it keeps counting until bitir or onDestroy removes the handler's callbacks.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        saniye++;
                        handler.postDelayed(this, 1000);
                    }
                }, 1000);
    }

    /**
     * Plays the asset "<nm>.mp3" only when the "sound" preference is true. Each call creates a new
     * MediaPlayer in mp, and stopsound releases it. Any failure to open or prepare the file is
     * caught, and the sound is then not played.
     */
    void setSound(String nm) {
        if (PreferencesManager.getBoolPrefData(getApplicationContext(), "sound", false)) {
            try {
                afd = getAssets().openFd(nm + ".mp3");
                mp = new MediaPlayer();
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor can be closed right after setDataSource because the player has
                // already been given the file region.
                afd.close();
                mp.prepare();
                mp.start();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stops and releases the last player when sound is on. sorucek calls this on every question
     * change so a result sound does not carry over.
     */
    void stopsound() {
        if (PreferencesManager.getBoolPrefData(getApplicationContext(), "sound", false)) {
            try {
                if (mp != null) {
                    mp.stop();
                    mp.release();
                }

            } catch (Exception e) {
            }
        }


    }

    /**
     * Recounts both totals from every stored answer rather than adding to them, so an answer that
     * is saved again for the same key is not counted twice by this loop. For example, values {"+",
     * "-", "+"} give ds=2 and ys=1.
     */
    void refresh() {
        ds = 0;
        ys = 0;
        Map<String, ?> prefsMap = PreferencesManager.getAllAnsData(getApplicationContext());
        for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            if (entry.getValue().toString().equals("+")) {
                ds++;
            }
            if (entry.getValue().toString().equals("-")) {
                ys++;
            }
        }
        exam_false_txt.setText(String.valueOf(ys));
        exam_true_txt.setText(String.valueOf(ds));


    }

    /**
     * Binds all views and fonts, then starts loading only when both intent extras are present. The
     * option and navigation handlers are also attached only in that branch. The drawing panel
     * below is set up in either case.
     */
    void inits() {
        // Clears the data read by refresh, so the right and wrong counts start at zero.
        PreferencesManager.delAllAnsData(getApplicationContext());
        // These lookups resolve against the binding's root, which was set as the content view just
        // before inits runs.
        question = findViewById(R.id.question);
        opt1 = findViewById(R.id.opt1);
        opt2 = findViewById(R.id.opt2);
        opt3 = findViewById(R.id.opt3);
        opt4 = findViewById(R.id.opt4);
        opt5 = findViewById(R.id.opt5);
        exam_true_txt = findViewById(R.id.exam_true_txt);
        exam_false_txt = findViewById(R.id.exam_false_txt);
        exam_ques_txt = findViewById(R.id.exam_ques_txt);
        jokersayisi = findViewById(R.id.jokersayisi);
        exam_wrong = findViewById(R.id.exam_wrong);
        exam_next = findViewById(R.id.exam_next);
        exam_ads = findViewById(R.id.exam_ads);
        favimg = findViewById(R.id.favimg);
        exam_5050 = findViewById(R.id.exam_5050);
        exam_seyirci = findViewById(R.id.exam_seyirci);
        exam_back = findViewById(R.id.exam_back);
        exitexam = findViewById(R.id.exitexam);

        exam_ques_txt.setTypeface(TypefaceManager.BookItalic(getApplicationContext()));
        exam_false_txt.setTypeface(TypefaceManager.Book(getApplicationContext()));
        exam_true_txt.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt1.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt2.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt3.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt4.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt5.setTypeface(TypefaceManager.Book(getApplicationContext()));
        jokersayisi.setTypeface(TypefaceManager.Book(getApplicationContext()));

        // JavaScript is enabled because the question text is loaded as HTML into this WebView by
        // sorucek.
        question.getSettings().setJavaScriptEnabled(true);
        question.getSettings().setLoadWithOverviewMode(true);
        question.getSettings().setDefaultTextEncodingName("utf-8");

        // Shows the current joker balance. The joker handlers update this text after each
        // confirmed joker use.
        jokersayisi.setText(PreferencesManager.getPrefData(getApplicationContext(), "joker"));

        Intent intent = getIntent();
        if (intent.hasExtra("limit") && intent.hasExtra("cat")) {
            limit = intent.getStringExtra("limit");
            cat = intent.getStringExtra("cat");
            // getquestions returns at once and fills questionlist later. The handlers attached
            // next must therefore cope with no question yet, which is why they check answertxt,
            // quesid and favquesstat for null.
            getquestions();
            setclickevents();
            // Each optclick call attaches that option's answer handler. It also sets the 50/50 and
            // audience listeners again, so after five calls those two listeners are the ones from
            // the last call.
            optclick(opt1);
            optclick(opt2);
            optclick(opt3);
            optclick(opt4);
            optclick(opt5);
        } else {
            IntentManager.goActivity(this, rndcategories.class);
        }


        // drawing panel setup
        selectedColor = getResources().getColor(R.color.palette_black);
        // Starting pen width; the size seek bar replaces it with its progress value once the user
        // moves it.
        bnd.drawView.setStrokeWidth(8);

        bnd.title.setOnClickListener(v -> {
        });

        // Opening or closing the drawing layer always hides the size panel first. The icon then
        // switches to match the new visibility: a close icon while the layer is shown, a write
        // icon while it is hidden.
        bnd.drawVsbl.setOnClickListener(v -> {
            if (bnd.sizeLayout.getVisibility() == View.VISIBLE)
                bnd.sizeLayout.setVisibility(View.GONE);

            bnd.drawLayout.setVisibility(bnd.drawLayout.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
            bnd.drawVsbl.setImageResource(bnd.drawLayout.getVisibility() == View.VISIBLE ? R.drawable.ic_close : R.drawable.ic_write);
        });

        bnd.drawClear.setOnClickListener(v -> {
            bnd.drawView.clearCanvas();
        });

        // Opens the colour picker with the current colour preselected. The chosen colour is routed
        // to onColorSelected, which stores it and passes it to the draw view.
        bnd.drawColor.setOnClickListener(v -> {
            new ColorDialog.Builder(this)
                    .setColorShape(ColorShape.CIRCLE)
                    .setColorChoices(R.array.colors_draw)
                    .setSelectedColor(selectedColor)
                    .show()
                    .setOnColorSelectedListener((newColor, tag) -> {
                        onColorSelected(newColor, tag);
                    });
        });

        bnd.drawSize.setOnClickListener(v -> {
            if (bnd.sizeLayout.getVisibility() == View.VISIBLE)
                bnd.sizeLayout.setVisibility(View.GONE);
            else bnd.sizeLayout.setVisibility(View.VISIBLE);
        });

        // The seek bar's integer progress is used directly as the stroke width.
        bnd.sizeSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                bnd.drawView.setStrokeWidth(progress);
            }
        });

        bnd.drawUndo.setOnClickListener(v -> {
            bnd.drawView.undo();
        });

        bnd.drawRedo.setOnClickListener(v -> {
            bnd.drawView.redo();
        });

    }


    /**
     * Stops the seconds tick first, so saniye no longer changes, then starts the result screen and
     * finishes this one. The number of unanswered questions is the list size minus right and wrong
     * answers; for example, 10 questions with ds=6 and ys=3 give "bos" = 1. All values are passed
     * as strings.
     */
    void bitir() {

        try {
            // Removing every callback stops the self-posting Runnable from onCreate. The catch
            // keeps the result screen from being blocked by a failure here.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {

        }

        Intent intent = new Intent(this, rndexamresult.class);
        intent.putExtra("ds", String.valueOf(ds));
        intent.putExtra("ys", String.valueOf(ys));
        intent.putExtra("bos", String.valueOf(questionlist.size() - ds - ys));
        intent.putExtra("point", PreferencesManager.getPrefData(getApplicationContext(), "rndcatpoint"));
        intent.putExtra("cat", cat);
        intent.putExtra("saniye", String.valueOf(saniye));
        startActivity(intent);
        finish();
    }

    /**
     * Shows the question at soruid and resets the option state. It must run after questionlist is
     * filled and whenever soruid changes, because every handler reads the fields it sets.
     */
    void sorucek() {

        exam_ques_txt.setText((soruid + 1) + " / " + questionlist.size());
        // The tag marks the last question. For example, with 10 questions and soruid=9 the counter
        // shows "10 / 10", the tag becomes "Bitir", and the next button then calls bitir instead
        // of moving on.
        if ((soruid + 1) >= questionlist.size()) {
            exam_next.setTag("Bitir");
        } else {
            exam_next.setTag("İleri");
        }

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

        opt1.setText("A) " + opt1txt);
        opt2.setText("B) " + opt2txt);
        opt3.setText("C) " + opt3txt);
        opt4.setText("D) " + opt4txt);
        opt5.setText("E) " + opt5txt);
        // Loads the question as HTML with a null base URL, so the page has no base URL to resolve
        // relative links against.
        question.loadDataWithBaseURL(null, questiontxt, "text/html", "utf-8", null);
        LinearLayout layout;
        layout = findViewById(R.id.webviewll);
        LinearLayout layout1;
        layout1 = findViewById(R.id.webviewll1);
        // The wrapper layouts get fresh wrap-content params with fixed dp margins on every
        // question, and the outer one keeps a minimum height of 150dp.
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout1.setLayoutParams(parms);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        p.setMargins(dptoint(30), dptoint(5), dptoint(30), 0);
        layout.setLayoutParams(p);
        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        p1.setMargins(dptoint(10), dptoint(10), dptoint(10), dptoint(10));
        question.setLayoutParams(p1);
        layout.setMinimumHeight(dptoint(150));

        // optclear needs the option texts assigned above, because it hides an option whose text is
        // the marker string.
        optclear();

        // getquestions always sets ads to "0", so for questions loaded there the ads icon is
        // hidden.
        if (adstxt.equals("1")) {
            exam_ads.setVisibility(View.VISIBLE);
        } else {
            exam_ads.setVisibility(View.INVISIBLE);
        }

        // A stored favourite flag of "1" shows the remove icon; any other value shows the add
        // icon.
        if (favquesstat.equals("1")) {
            favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_remove));
        } else {
            favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_add));
        }
        // Cuts off the sound from the previous answer when the view moves to another question.
        stopsound();
    }

    /**
     * Converts dp to pixels using the screen density, and the cast drops the fraction. For
     * example, at density 2.0, 30dp gives 60px.
     */
    public int dptoint(Integer dp) {
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        return pixels;
    }

    /**
     * Sets up a new question: it brings back both joker buttons, re-enables and reskins all five
     * options, and hides any option whose text equals the fixed marker string. INVISIBLE is used
     * rather than GONE, so hidden options still take up their space.
     */
    void optclear() {
        exam_5050.setVisibility(View.VISIBLE);
        exam_seyirci.setVisibility(View.VISIBLE);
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

        // The same marker string is used in setJoker5050 and setJokerseyirci to skip an option, so
        // all three places must keep the same value.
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
     * Applies 15dp of padding on all sides, rounded to whole pixels. It runs again after an answer
     * because setting a new background drawable can replace the padding.
     */
    void setoptpaddings() {
        int pixels = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));
        opt1.setPadding(pixels, pixels, pixels, pixels);
        opt2.setPadding(pixels, pixels, pixels, pixels);
        opt3.setPadding(pixels, pixels, pixels, pixels);
        opt4.setPadding(pixels, pixels, pixels, pixels);
        opt5.setPadding(pixels, pixels, pixels, pixels);
    }

    /**
     * Removes every "A) " through "E) " prefix, including matches inside the text. For example,
     * "A) Plan B) two" becomes "Plan two".
     */
    public String removeval(String s) {
        s = s.replace("A) ", "").replace("B) ", "");
        s = s.replace("C) ", "").replace("D) ", "").replace("E) ", "");
        return s;
    }

    /**
     * Requests "limit" random questions for category "cat" and builds questionlist from the
     * "rndquestions" array. sorucek is called only once the whole array has parsed. If parsing
     * fails partway, the items read so far stay in the list but no question is shown, and the
     * error is only logged.
     */
    void getquestions() {
        questionlist = new ArrayList<>();
        RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                URLGenerate.setURLGenerate("rndquestions", PreferencesManager.getPrefData(getApplicationContext(), "apicode"), "limit", limit, "id", cat),
                response -> {
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        JSONArray jsonArray = jsonResponse.getJSONArray("rndquestions");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonItem = jsonArray.getJSONObject(i);
                            catquestions itm = new catquestions();
                            // Each field is encoded to UTF-8 bytes and decoded back with the same
                            // charset.
                            itm.setId(new String(jsonItem.getString("id").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            itm.setQuestion(new String(jsonItem.getString("question").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            itm.setAnswer(new String(jsonItem.getString("answer").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            itm.setOpt1(new String(jsonItem.getString("opt1").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            itm.setOpt2(new String(jsonItem.getString("opt2").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            itm.setOpt3(new String(jsonItem.getString("opt3").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            itm.setOpt4(new String(jsonItem.getString("opt4").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            itm.setOpt5(new String(jsonItem.getString("opt5").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            // The ads flag is not read from the response; it is always "0".
                            itm.setAds("0");
                            itm.setFav(new String(jsonItem.getString("fav").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));


                            questionlist.add(itm);
                        }
                        // With an empty array, questionlist.get(0) in sorucek throws. The catch
                        // below logs it, and the screen is left without a question.
                        sorucek();

                    } catch (Exception e) {
                        Log.e("hata", String.valueOf(e.getMessage()));
                    }

                },
                error -> {
                    Log.e("hata1", String.valueOf(error.getMessage()));
                });
        requestQueue.add(stringRequest);
    }

    /**
     * Gives an int from min to max inclusive: nextInt(max - min + 1) yields 0..max-min. For
     * example, (1, 5) gives nextInt(5)+1, so 1..5.
     */
    private int getRandomNumber(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * The 50/50 joker runs only when the balance covers its cost. It gathers the wrong options
     * that are still visible and asks the server to charge the joker. Only on msg 1 does it hide
     * all but one of those wrong options and lower the stored balance by the cost. If the balance
     * is too low, nothing happens and no message is shown.
     */
    void setJoker5050() {
        try {
            jokerint = Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(), "joker"));
            joker5050 = Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(), "joker5050"));
            if (jokerint >= joker5050) {
                opts = new ArrayList<>();
                // Collects options that are neither the right answer nor marker-hidden. Their
                // texts, not their letters, are stored, so the callback finds the views again by
                // comparing texts.
                if (!answertxt.equals("A")) {
                    if (!opt1txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                        opts.add(opt1txt);
                    }
                }
                if (!answertxt.equals("B")) {
                    if (!opt2txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                        opts.add(opt2txt);
                    }
                }
                if (!answertxt.equals("C")) {
                    if (!opt3txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                        opts.add(opt3txt);
                    }
                }
                if (!answertxt.equals("D")) {
                    if (!opt4txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                        opts.add(opt4txt);
                    }
                }
                if (!answertxt.equals("E")) {
                    if (!opt5txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                        opts.add(opt5txt);
                    }
                }
                Collections.shuffle(opts);
                maxlimit = opts.size();
                // With one wrong option left there is nothing to remove, so the user gets a
                // message instead of a server request.
                if (maxlimit > 1) {
                    RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
                    StringRequest stringRequest = new StringRequest(
                            Request.Method.GET,
                            URLGenerate.setURLGenerate("deljoker", PreferencesManager.getPrefData(getApplicationContext(), "apicode")),
                            response -> {
                                try {
                                    JSONObject jsonResponse = new JSONObject(response);
                                    if (Integer.parseInt(jsonResponse.getString("msg")) == 0) {
                                        Toast.makeText(this, getString(R.string.exam_alert_jokererr), Toast.LENGTH_SHORT).show();
                                    }
                                    if (Integer.parseInt(jsonResponse.getString("msg")) == 1) {
                                        // number of wrong options to hide
                                        int hideCount = 0;
                                        // Keeps exactly one wrong option visible: 2 wrong gives 1
                                        // hidden, 3 gives 2, 4 gives 3. For example, with answer C
                                        // and all five options shown, opts holds four texts, three
                                        // of them are hidden, and C plus one wrong option remain.
                                        // Any other size leaves hideCount at 0.
                                        hideCount = (maxlimit == 2) ? 1 : hideCount;
                                        hideCount = (maxlimit == 3) ? 2 : hideCount;
                                        hideCount = (maxlimit == 4) ? 3 : hideCount;
                                        // Takes the first hideCount entries of the shuffled list.
                                        // Any option whose text equals a chosen entry becomes
                                        // invisible.
                                        for (int j = 0; j < hideCount; j++) {
                                            if (opt1txt.equals(opts.get(j))) {
                                                opt1.setVisibility(View.INVISIBLE);
                                            }
                                            if (opt2txt.equals(opts.get(j))) {
                                                opt2.setVisibility(View.INVISIBLE);
                                            }
                                            if (opt3txt.equals(opts.get(j))) {
                                                opt3.setVisibility(View.INVISIBLE);
                                            }
                                            if (opt4txt.equals(opts.get(j))) {
                                                opt4.setVisibility(View.INVISIBLE);
                                            }
                                            if (opt5txt.equals(opts.get(j))) {
                                                opt5.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                        opts.clear();
                                        exam_5050.setVisibility(View.INVISIBLE);
                                        // The new balance is worked out from the jokerint read
                                        // before the request, then saved and shown.
                                        PreferencesManager.savePrefData(getApplicationContext(), "joker", String.valueOf(jokerint - joker5050));
                                        jokersayisi.setText(PreferencesManager.getPrefData(getApplicationContext(), "joker"));
                                    }
                                } catch (JSONException ex) {
                                }
                            },
                            error -> {
                            });
                    requestQueue.add(stringRequest);
                } else {
                    Toast.makeText(this, getString(R.string.exam_alert_opts), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The audience joker checks that the balance covers its cost, then asks the server for vote
     * counts c1 to c5 for the current question. On msg 1 it turns the counts into percentages,
     * shows them in a dialog, hides the joker button and lowers the stored balance by the cost.
     */
    void setJokerseyirci() {
        try {
            jokerseyirci = Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(), "jokerseyirci"));
            jokerint = Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(), "joker"));
            if (jokerint >= jokerseyirci) {
                RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
                StringRequest stringRequest = new StringRequest(
                        Request.Method.GET,
                        URLGenerate.setURLGenerate("deljokerseyirci", PreferencesManager.getPrefData(getApplicationContext(), "apicode"), "id", quesid),
                        response -> {
                            try {
                                JSONObject jsonResponse = new JSONObject(response);
                                if (Integer.parseInt(jsonResponse.getString("msg")) == 0) {
                                    Toast.makeText(this, getString(R.string.exam_alert_jokererr), Toast.LENGTH_SHORT).show();
                                }
                                if (Integer.parseInt(jsonResponse.getString("msg")) == 1) {

                                    int k1 = 0;
                                    int k2 = 0;
                                    int k3 = 0;
                                    int k4 = 0;
                                    int k5 = 0;
                                    k1 = Integer.parseInt(jsonResponse.getString("c1"));
                                    k2 = Integer.parseInt(jsonResponse.getString("c2"));
                                    k3 = Integer.parseInt(jsonResponse.getString("c3"));
                                    k4 = Integer.parseInt(jsonResponse.getString("c4"));
                                    k5 = Integer.parseInt(jsonResponse.getString("c5"));
                                    int g = k1 + k2 + k3 + k4 + k5;
                                    // no votes yet: weight the right answer and fill the rest with random votes
                                    if (g == 0) {
                                        if (!opt1txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                            k1 = (answertxt.equals("A")) ? 10 : getRandomNumber(1, 5);
                                        } else k1 = 0;

                                        if (!opt2txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                            k2 = (answertxt.equals("B")) ? 10 : getRandomNumber(1, 5);
                                        } else k2 = 0;

                                        if (!opt3txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                            k3 = (answertxt.equals("C")) ? 10 : getRandomNumber(1, 5);
                                        } else k3 = 0;

                                        if (!opt4txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                            k4 = (answertxt.equals("D")) ? 10 : getRandomNumber(1, 5);
                                        } else k4 = 0;

                                        if (!opt5txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                            k5 = (answertxt.equals("E")) ? 10 : getRandomNumber(1, 5);
                                        } else k5 = 0;
                                        g = k1 + k2 + k3 + k4 + k5;
                                    }

                                    // Each option's share is its count times 100/g, so the listed
                                    // percentages of the counted options add up to 100.
                                    double per = 100.0 / g;
                                    String metin = getString(R.string.seyirci_metin);
                                    if (!opt1txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                        // String.format uses the default locale, so the decimal
                                        // separator follows the device settings. Options hidden by
                                        // the marker are left out of the list.
                                        metin = metin + "\nA) %" + String.format("%.2f", k1 * per);
                                    }

                                    if (!opt2txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                        metin = metin + "\nB) %" + String.format("%.2f", k2 * per);
                                    }

                                    if (!opt3txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                        metin = metin + "\nC) %" + String.format("%.2f", k3 * per);
                                    }

                                    if (!opt4txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                        metin = metin + "\nD) %" + String.format("%.2f", k4 * per);
                                    }

                                    if (!opt5txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")) {
                                        metin = metin + "\nE) %" + String.format("%.2f", k5 * per);
                                    }

                                    exam_seyirci.setVisibility(View.INVISIBLE);
                                    // The balance is only lowered after the server answers msg 1,
                                    // so a failed request or a msg of 0 leaves it unchanged.
                                    PreferencesManager.savePrefData(getApplicationContext(), "joker", String.valueOf(jokerint - jokerseyirci));
                                    jokersayisi.setText(PreferencesManager.getPrefData(getApplicationContext(), "joker"));
                                    AlertDialog.Builder alert;
                                    // On Lollipop and later the dialog uses the Material alert
                                    // theme; older versions use the default builder.
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                                        alert = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
                                    } else {
                                        alert = new AlertDialog.Builder(this);
                                    }

                                    alert.setMessage(metin)
                                            .setNegativeButton(getText(R.string.seyirci_kapat), (dialog, which) -> {
                                            })
                                            .show();

                                }
                            } catch (JSONException ex) {
                            }
                        },
                        error -> {
                        });
                requestQueue.add(stringRequest);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Attaches the answer handler for one option. Once the user answers, all options are locked
     * and both jokers are hidden until sorucek moves to another question; going back to a question
     * re-enables its options.
     */
    void optclick(final TextView option) {
        exam_5050.setOnClickListener(v -> {
            AlertDialog.Builder alert;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                alert = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                alert = new AlertDialog.Builder(this);
            }
            // The "#" in the confirmation text is replaced with the joker's cost read from
            // preferences. The joker runs only if the user confirms.
            alert.setMessage(getString(R.string.examjokeralert).replace("#", PreferencesManager.getPrefData(getApplicationContext(), "joker5050")))
                    .setPositiveButton(getText(R.string.examjokerok), (dialog, which) -> {
                        setJoker5050();
                    })
                    .setNegativeButton(getText(R.string.examjokerno), (dialog, which) -> {
                    })
                    .show();
        });
        exam_seyirci.setOnClickListener(v -> {
            AlertDialog.Builder alert;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                alert = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                alert = new AlertDialog.Builder(this);
            }
            alert.setMessage(getString(R.string.examjokeralert).replace("#", PreferencesManager.getPrefData(getApplicationContext(), "jokerseyirci")))
                    .setPositiveButton(getText(R.string.examjokerok), (dialog, which) -> {
                        setJokerseyirci();
                    })
                    .setNegativeButton(getText(R.string.examjokerno), (dialog, which) -> {
                    })
                    .show();
        });
        option.setOnClickListener(v -> {
            // Until the questions arrive there is nothing to answer.
            if (answertxt == null) {
                return;
            }
            // The answer is judged by comparing this view's tag with answertxt. The tags must
            // therefore use the same letters that the A to E checks below compare against, or no
            // option will ever be judged correct.
            if (option.getTag().toString().equals(answertxt)) {
                option.setBackground(getDrawable(R.drawable.oval_opt_true));
                setSound("s_true");
                // Saves the result under the question id and recounts at once, so the right and
                // wrong counters update after every answer.
                PreferencesManager.saveAnsData(getApplicationContext(), quesid, "+");
                refresh();
            } else {
                option.setBackground(getDrawable(R.drawable.oval_opt_false));
                setSound("s_false");
                PreferencesManager.saveAnsData(getApplicationContext(), quesid, "-");
                refresh();
                // After a wrong pick, the correct option is also highlighted in green so the user
                // sees which answer was right.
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
            // The chosen letter is stored separately from the "+" or "-" result, keyed by the same
            // question id.
            PreferencesManager.saveAnswerData(getApplicationContext(), quesid, option.getTag().toString());
            setoptpaddings();
            opt1.setEnabled(false);
            opt2.setEnabled(false);
            opt3.setEnabled(false);
            opt4.setEnabled(false);
            opt5.setEnabled(false);
            exam_5050.setVisibility(View.INVISIBLE);
            exam_seyirci.setVisibility(View.INVISIBLE);
        });
    }

    void setclickevents() {
        // Reports a problem with the current question. The user picks one of three fixed reasons,
        // and its text is sent as "umsg" together with quesid. A confirmation message appears only
        // when the server answers msg 1.
        exam_wrong.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.exam_alert_wq_title));
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice);

            arrayAdapter.add(getString(R.string.exam_alert_wq_opt1));
            arrayAdapter.add(getString(R.string.exam_alert_wq_opt2));
            arrayAdapter.add(getString(R.string.exam_alert_wq_opt3));

            builder.setNegativeButton(getString(R.string.exam_alert_wq_cancel), (dialog, which) -> dialog.dismiss());
            builder.setAdapter(arrayAdapter, (dialog, which) -> {
                try {
                    final String strName = arrayAdapter.getItem(which);

                    RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
                    StringRequest stringRequest = new StringRequest(
                            Request.Method.GET,
                            URLGenerate.setURLGenerate("wrongques", PreferencesManager.getPrefData(getApplicationContext(), "apicode"), "question", quesid, "umsg", strName),
                            response -> {
                                try {
                                    JSONObject jsonResponse = new JSONObject(response);
                                    if (Integer.parseInt(jsonResponse.getString("msg")) == 1) {
                                        Toast.makeText(this, getString(R.string.exam_wq_ok), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException ex) {
                                }
                            },
                            error -> {
                            });
                    requestQueue.add(stringRequest);
                } catch (SecurityException e) {
                }
            });
            builder.show();
        });

        exam_next.setOnClickListener(v -> {
            // Until the questions arrive there is no question to move on from.
            if (quesid == null) {
                return;
            }
            // The tag set by sorucek decides between finishing and moving on. soruid is raised
            // only when the current question is not the last, so it stays within the list.
            if (exam_next.getTag().toString().contains("Bitir")) {
                bitir();
            } else {
                soruid++;
                sorucek();
            }

        });

        exam_back.setOnClickListener(v -> {
            // On the first question this does nothing, so soruid never goes below zero.
            if (soruid != 0) {
                soruid--;
                sorucek();
            }

        });

        exitexam.setOnClickListener(v -> {
            AlertDialog.Builder alert;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                alert = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                alert = new AlertDialog.Builder(this);
            }
            // The positive button, labelled with exam_no, only closes the dialog. The negative
            // button, labelled with exam_ok, goes to rndcategories.
            alert.setMessage(getString(R.string.exam_alert))
                    .setPositiveButton(getText(R.string.exam_no), (dialog, which) -> {
                    })
                    .setNegativeButton(getText(R.string.exam_ok), (dialog, which) -> {
                        IntentManager.goActivity(this, rndcategories.class);
                    })
                    .show();
        });

        // Flips the favourite flag and writes it back to the current list item, so returning to
        // this question shows the new state. The same addfav request is then sent whether the flag
        // was turned on or off.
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
     * Sends the current quesid to the "addfav" endpoint. The response and any error are ignored.
     */
    void addfav() {
        try {
            RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
            StringRequest stringRequest = new StringRequest(
                    Request.Method.GET,
                    URLGenerate.setURLGenerate("addfav", PreferencesManager.getPrefData(getApplicationContext(), "apicode"), "ques", quesid),
                    response -> {
                    },
                    error -> {
                    });
            requestQueue.add(stringRequest);
        } catch (SecurityException e) {
        }
    }


    @Override
    public void onBackPressed() {
        // Back works like the exit button: it asks for confirmation, and only the negative button
        // leaves the exam for rndcategories.
        AlertDialog.Builder alert;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            alert = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            alert = new AlertDialog.Builder(this);
        }
        alert.setMessage(getString(R.string.exam_alert))
                .setPositiveButton(getText(R.string.exam_no), (dialog, which) -> {
                })
                .setNegativeButton(getText(R.string.exam_ok), (dialog, which) -> {
                    IntentManager.goActivity(this, rndcategories.class);
                })
                .show();
    }

    @Override
    public void onDestroy() {
        // Stops the timer, if one was set, and the seconds tick, so the Runnable does not keep
        // posting after the activity is gone. Any error is caught, so super.onDestroy still runs.
        try {
            if (cdt != null) cdt.cancel();
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public void onColorSelected(int newColor, String tag) {
        // Stores the colour so the next colour dialog opens with it selected, and applies it to
        // the draw view.
        selectedColor = newColor;
        bnd.drawView.setColor(selectedColor);
    }
}
