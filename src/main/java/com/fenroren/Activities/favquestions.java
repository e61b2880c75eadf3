/*
 * Runs a quiz over the user's favourite questions fetched from the server: getquestions fills
 * questionlist, then sorucek shows the entry at index soruid in the WebView and the five option
 * views. Tapping an option grades it against answertxt, stores "+" or "-" under the question id
 * through PreferencesManager, and refresh recounts those marks for the score labels. The previous
 * and next buttons move soruid and call sorucek again, and the next button on the last question
 * returns to MainActivity. The fields holding the current question (quesid, answertxt,
 * favquesstat) stay null until the first response is parsed, and the click handlers check for
 * that.
 */
package com.fenroren.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class favquestions extends AppCompatActivity {


    String cat;
    CountDownTimer cdt;
    /**
     * Copies of the current catquestions entry, overwritten by each sorucek call; favquesstat is
     * "1" when the shown question is marked as a favourite.
     */
    String questiontxt,opt1txt,opt2txt,opt3txt,opt4txt,opt5txt,answertxt,adstxt,favquesstat;
    String quesid;
    TextView opt1,opt2,opt3,opt4,opt5;
    ImageView exam_5050,exitexam;
    String questionid;
    String limit;
    ArrayList<catquestions> questionlist;
    MediaPlayer mp;
    AssetFileDescriptor afd;
    /**
     * Index into questionlist of the shown question; it starts at 0 and only the previous and next
     * handlers change it, kept in range by the zero check and the "Bitir" tag.
     */
    int soruid=0;
    /**
     * Counts of "+" (ds) and "-" (ys) answer marks, rebuilt from scratch by refresh.
     */
    int ds=0,ys=0;
    WebView question;
    ImageView exam_ads,exam_previous,exam_next,favimg,exam_wrong;
    TextView exam_ques_txt,exam_true_txt,exam_false_txt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favquestions);

        inits();
    }

    void inits(){
        // refresh counts every stored answer mark, so marks left from an earlier session would
        // otherwise show up in this session's score.
        PreferencesManager.delAllAnsData(getApplicationContext());
        question = findViewById(R.id.question);
        opt1 = findViewById(R.id.opt1);
        opt2 = findViewById(R.id.opt2);
        opt3 = findViewById(R.id.opt3);
        opt4 = findViewById(R.id.opt4);
        opt5 = findViewById(R.id.opt5);
        exam_true_txt = findViewById(R.id.exam_true_txt);
        exam_false_txt = findViewById(R.id.exam_false_txt);
        exam_ques_txt = findViewById(R.id.exam_ques_txt);
        exam_wrong = findViewById(R.id.exam_wrong);
        exam_previous = findViewById(R.id.exam_previous);
        exam_next = findViewById(R.id.exam_next);
        exam_ads = findViewById(R.id.exam_ads);
        favimg = findViewById(R.id.favimg);
        exam_5050 = findViewById(R.id.exam_5050);
        exitexam = findViewById(R.id.exitexam);

        exam_ques_txt.setTypeface(TypefaceManager.BookItalic(getApplicationContext()));
        exam_false_txt.setTypeface(TypefaceManager.Book(getApplicationContext()));
        exam_true_txt.setTypeface(TypefaceManager.Book(getApplicationContext()));

        opt1.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt2.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt3.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt4.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt5.setTypeface(TypefaceManager.Book(getApplicationContext()));

        // sorucek loads each question's text into this WebView as HTML through
        // loadDataWithBaseURL.
        question.getSettings().setJavaScriptEnabled(true);
        question.getSettings().setLoadWithOverviewMode(true);
        question.getSettings().setDefaultTextEncodingName("utf-8");
        // The request is asynchronous, so the listeners set up next can fire before any question
        // exists; the null checks in the handlers cover that gap.
        getquestions();
        setclickevents();
        optclick(opt1);
        optclick(opt2);
        optclick(opt3);
        optclick(opt4);
        optclick(opt5);
    }

    /**
     * Returns null or an empty string unchanged, otherwise drops the final character, e.g. "abc"
     * becomes "ab".
     */
    public String removeLastChar(String s) {
        return (s == null || s.length() == 0)
                ? s
                : (s.substring(0, s.length() - 1));
    }
    /**
     * Reached from the next button on the last question; finish() removes this screen so back from
     * MainActivity does not return here.
     */
    void bitir(){
        Intent intent=new Intent(this,MainActivity.class);
        Toast.makeText(this,getString(R.string.fav_msg),Toast.LENGTH_SHORT).show();
        startActivity(intent);
        finish();
    }

    /**
     * Plays the asset named sound plus ".mp3" (e.g. "s_true" opens "s_true.mp3") only when the
     * "sound" preference is true, defaulting to false. Each call builds a new MediaPlayer in mp,
     * and any failure is swallowed, so playback simply does not happen.
     */
    void setSound(String sound){
        if (PreferencesManager.getBoolPrefData(getApplicationContext(),"sound",false)){
            try {
                afd = getAssets().openFd(sound+".mp3");
                mp=new MediaPlayer();
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),afd.getLength());
                afd.close();
                mp.prepare();
                mp.start();
            }catch (Exception e){
            }
        }
    }
    /**
     * Acts only when the "sound" preference is on; exceptions from stop or release on a player
     * that is no longer usable are swallowed by the empty catch.
     */
    void stopsound(){
        if (PreferencesManager.getBoolPrefData(getApplicationContext(),"sound",false)){
            try {
                if (mp!=null){
                    mp.stop();mp.release();

                }
            }catch (Exception e){

            }
        }

    }
    /**
     * Counts over all stored answer marks, not just this list. Example: stored values {"+", "-",
     * "+"} give ds=2 and ys=1, shown as "1" in the false label and "2" in the true label.
     */
    void refresh(){
        ds=0;ys=0;
        Map<String,?> keys = PreferencesManager.getAllAnsData(getApplicationContext());
        for(Map.Entry<String,?> entry : keys.entrySet()){
            if (entry.getValue().toString().equals("+")){
                ds++;
            }
            if (entry.getValue().toString().equals("-")){
                ys++;
            }
        }

        exam_false_txt.setText(String.valueOf(ys));
        exam_true_txt.setText(String.valueOf(ds));
    }
    /**
     * Requires a non-empty questionlist and soruid inside it. After an empty "favquestions" array,
     * get(0) throws inside getquestions' try block, and the user is sent back through goback.
     */
    void sorucek(){
        // One-based counter, e.g. soruid 2 of a 5-item list shows "3 / 5".
        exam_ques_txt.setText((soruid+1)+" / "+ questionlist.size() );
        // With 5 questions and soruid 4, 4+1 >= 5 so the tag becomes "Bitir", which the next
        // handler reads to end the session instead of advancing.
        if ((soruid+1)>=questionlist.size()){
            exam_next.setTag("Bitir");
        }else{
            exam_next.setTag("İleri");
        }
        questiontxt=questionlist.get(soruid).getQuestion();
        opt1txt=questionlist.get(soruid).getOpt1();
        opt2txt=questionlist.get(soruid).getOpt2();
        opt3txt=questionlist.get(soruid).getOpt3();
        opt4txt=questionlist.get(soruid).getOpt4();
        opt5txt=questionlist.get(soruid).getOpt5();
        answertxt=questionlist.get(soruid).getAnswer();
        quesid=questionlist.get(soruid).getId();
        adstxt=questionlist.get(soruid).getAds();
        favquesstat=questionlist.get(soruid).getFav();
        opt1.setText(opt1txt);
        opt2.setText(opt2txt);
        opt3.setText(opt3txt);
        opt4.setText(opt4txt);
        opt5.setText(opt5txt);


        question.loadDataWithBaseURL(null, questiontxt, "text/html", "utf-8", null);
        // Must run after the opt*txt fields are set, since optclear decides each option's
        // visibility from them.
        optclear();
        // getquestions sets every entry's ads to "0", so on this screen exam_ads is always hidden.
        if (adstxt.equals("1")){
            exam_ads.setVisibility(View.VISIBLE);
        }else{
            exam_ads.setVisibility(View.INVISIBLE);
        }

        // A favourite ("1") shows the remove icon, anything else shows the add icon.
        if (favquesstat.equals("1")){
            favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_remove));
        }else{
            favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_add));
        }
        // Cuts off any feedback sound still playing from the previous answer.
        stopsound();
    }

    /**
     * Undoes what an answered question left behind: optclick disabled all five options and
     * recoloured some of them.
     */
    void optclear(){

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

        // Options with this placeholder value are hidden
        if (opt1txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")){
            opt1.setVisibility(View.INVISIBLE);
        }else{
            opt1.setVisibility(View.VISIBLE);
        }

        if (opt2txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")){
            opt2.setVisibility(View.INVISIBLE);
        }else{
            opt2.setVisibility(View.VISIBLE);
        }
        if (opt3txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")){
            opt3.setVisibility(View.INVISIBLE);
        }else{
            opt3.setVisibility(View.VISIBLE);
        }
        if (opt4txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")){
            opt4.setVisibility(View.INVISIBLE);
        }else{
            opt4.setVisibility(View.VISIBLE);
        }
        if (opt5txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")){
            opt5.setVisibility(View.INVISIBLE);
        }else{
            opt5.setVisibility(View.VISIBLE);
        }
        // Padding is applied again because setBackground can replace a view's padding with that of
        // the new drawable.
        setoptpaddings();

    }
    void setoptpaddings(){
        int paddingDp = 15;
        float density = getResources().getDisplayMetrics().density;
        // Converts 15dp to pixels, e.g. density 2.0 gives 30 and density 1.5 gives 22.5, rounded
        // to 23.
        int padding =  Math.round(paddingDp * density);

        opt1.setPadding(padding,padding,padding,padding);
        opt2.setPadding(padding,padding,padding,padding);
        opt3.setPadding(padding,padding,padding,padding);
        opt4.setPadding(padding,padding,padding,padding);
        opt5.setPadding(padding,padding,padding,padding);
    }
    /**
     * Each element of the "favquestions" array needs string keys id, question, answer, opt1 to
     * opt5 and fav; a missing key throws a JSONException, which leads to goback. Volley delivers
     * the response on the main thread, so views are updated directly in the listener.
     */
    void getquestions(){
        questionlist =new ArrayList<>();

        RequestQueue queue = URLGenerate.queue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setURLGenerate("favquestions", PreferencesManager.getPrefData(getApplicationContext(),"apicode")),
                response -> {
                    try {
                        JSONObject jo = new JSONObject(response);
                        JSONArray ar = jo.getJSONArray("favquestions");

                        for (int a = 0; a < ar.length(); a++) {
                            JSONObject js = ar.getJSONObject(a);
                            catquestions catques =new catquestions();
                            catques.setId(new String((js.getString("id")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8 ));
                            catques.setQuestion(new String((js.getString("question")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8 ));
                            catques.setAnswer(new String((js.getString("answer")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8 ));
                            catques.setOpt1(new String((js.getString("opt1")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8 ));
                            catques.setOpt2(new String((js.getString("opt2")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8 ));
                            catques.setOpt3(new String((js.getString("opt3")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8 ));
                            catques.setOpt4(new String((js.getString("opt4")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8 ));
                            catques.setOpt5(new String((js.getString("opt5")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8 ));
                            catques.setFav(new String((js.getString("fav")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8 ));
                            // Ads are forced off for every favourite question, whatever the server
                            // sends.
                            catques.setAds("0");
                            questionlist.add(catques);
                        }

                        // Called only after the whole array parses, so a malformed entry sends the
                        // user back instead of showing a partial list.
                        sorucek();


                    } catch (Exception e) {
                        goback();
                    }
                },
                error -> {
                   // A network or HTTP error also leaves the screen, with the same message as a
                   // parse failure.
                   goback();
                });
        queue.add(stringRequest);
    }
    /**
     * Shared exit for failed loads: shows fav_exit_msg, opens MainActivity and finishes this
     * activity.
     */
    void goback(){
        Intent intent=new Intent(this,MainActivity.class);
        Toast.makeText(this,getString(R.string.fav_exit_msg),Toast.LENGTH_SHORT).show();
        startActivity(intent);
        finish();
    }
    /**
     * Grading is an exact text match between the tapped option's text and answertxt. On a wrong
     * answer, every option whose text equals the answer is marked green next to the red one. All
     * five options are then disabled, so each question is graded once until sorucek's optclear
     * re-enables them.
     */
    void optclick(TextView opt){
        opt.setOnClickListener(v -> {
            // Until the questions arrive there is nothing to answer.
            if (answertxt == null){
                return;
            }
            if (answertxt.contentEquals(opt.getText())){
            opt.setBackground(getDrawable(R.drawable.oval_opt_true));
            setSound("s_true");
                // The mark is saved before refresh so the recount already includes this answer; it
                // is stored under quesid.
                PreferencesManager.saveAnsData(getApplicationContext(),quesid,"+");
            refresh();
            }else{
                opt.setBackground(getDrawable(R.drawable.oval_opt_false));
                setSound("s_false");
                PreferencesManager.saveAnsData(getApplicationContext(),quesid,"-");
                refresh();

                // Reveals the correct option or options after a wrong pick.
                if (answertxt.contentEquals(opt1.getText())){
                    opt1.setBackground(getDrawable(R.drawable.oval_opt_true));
                }
                if (answertxt.contentEquals(opt2.getText())){
                    opt2.setBackground(getDrawable(R.drawable.oval_opt_true));
                }
                if (answertxt.contentEquals(opt3.getText())){
                    opt3.setBackground(getDrawable(R.drawable.oval_opt_true));
                }
                if (answertxt.contentEquals(opt4.getText())){
                    opt4.setBackground(getDrawable(R.drawable.oval_opt_true));
                }
                if (answertxt.contentEquals(opt5.getText())){
                    opt5.setBackground(getDrawable(R.drawable.oval_opt_true));
                }

            }
            setoptpaddings();
            // Locks the question after one answer; optclear in sorucek is the only place that
            // unlocks it.
            opt1.setEnabled(false);opt2.setEnabled(false);opt3.setEnabled(false);opt4.setEnabled(false);opt5.setEnabled(false);
        });
    }

    /**
     * Wires the report, previous, next, favourite and exit buttons; each acts on the question
     * currently held in the fields.
     */
    void setclickevents(){
        exam_wrong.setOnClickListener(v -> {
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(favquestions.this);
            builderSingle.setTitle(getString(R.string.exam_alert_wq_title));
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(favquestions.this, android.R.layout.select_dialog_singlechoice);
            arrayAdapter.add(getString(R.string.exam_alert_wq_opt1));
            arrayAdapter.add(getString(R.string.exam_alert_wq_opt2));
            arrayAdapter.add(getString(R.string.exam_alert_wq_opt3));

            builderSingle.setNegativeButton(getString(R.string.exam_alert_wq_cancel), (dialog, which) -> {
                dialog.dismiss();
            });

            // Sends the chosen reason text with the current quesid; a thank-you toast appears only
            // when the response's "msg" parses to 1, and network errors are silently ignored.
            builderSingle.setAdapter(arrayAdapter, (dialog, which) -> {
                try {
                    String msg=arrayAdapter.getItem(which);


                    RequestQueue queue = URLGenerate.queue(getApplicationContext());
                    StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setURLGenerate("wrongques", PreferencesManager.getPrefData(getApplicationContext(),"apicode"),"question",quesid,"umsg",msg),
                            response -> {
                                try {
                                    JSONObject jo = new JSONObject(response);
                                    int success=Integer.parseInt(jo.getString("msg"));


                                    if (success==1){
                                        Toast.makeText(favquestions.this,getString(R.string.exam_wq_ok),Toast.LENGTH_SHORT).show();
                                    }

                                } catch (JSONException ignored) {

                                }
                            },error -> {});

                    queue.add(stringRequest);
                } catch (SecurityException e) {
                }

            });

            builderSingle.show();
        });
        exam_previous.setOnClickListener(v -> {
            // At the first question it shows a toast rather than moving soruid below zero.
            if (soruid == 0){
                Toast.makeText(favquestions.this, getString(R.string.exam_alert_fq), Toast.LENGTH_SHORT).show();
            }else{
                soruid--;
                sorucek();
            }

        });
        exam_next.setOnClickListener(v -> {
            // Until the questions arrive there is no question to move on from.
            if (quesid == null){
                return;
            }
            // The tag comes from sorucek: "Bitir" on the last question ends the session, otherwise
            // the index advances.
            if (exam_next.getTag().toString().contains("Bitir")){
                bitir();
            }else{
                soruid++;
                sorucek();
            }

        });
        // Toggles the favourite state locally and writes it back into questionlist, so returning
        // to this question shows the new icon. The same addfav request is sent for both adding and
        // removing, and its response is not read.
        favimg.setOnClickListener(v -> {
            if (favquesstat == null){
                return;
            }
            if (favquesstat.equals("1")){
                favquesstat="0";
                favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_add));
            }else{
                favquesstat="1";
                favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_remove));
            }
            // soruid still points at the shown question, so the change lands on the matching list
            // entry.
            questionlist.get(soruid).setFav(favquesstat);
            addfav();
        });
        // The positive button (exam_no) only closes the dialog; the negative button (exam_ok)
        // leaves for MainActivity.
        exitexam.setOnClickListener(v -> {
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(this);
            }
            builder.setMessage(getString(R.string.exam_alert))
                    .setPositiveButton(getText(R.string.exam_no), (dialog, which) -> {

                    })
                    .setNegativeButton(getText(R.string.exam_ok), (dialog, which) -> {
                        IntentManager.goActivity(favquestions.this,MainActivity.class);
                    })
                    .show();
        });
    }
    /**
     * Fire-and-forget GET carrying the current quesid; success and failure are both ignored.
     */
    void addfav(){
        try {
            RequestQueue queue = URLGenerate.queue(getApplicationContext());
            StringRequest  stringRequest = new StringRequest(Request.Method.GET,
                    URLGenerate.setURLGenerate("addfav", PreferencesManager.getPrefData(getApplicationContext(),"apicode"),"ques",quesid),
                    response -> {
                    },
                    error -> {
                        //Do nothing.
                    });
            queue.add(stringRequest);
        } catch (SecurityException e) {
        }

    }
    /**
     * Back asks for the same confirmation as the exit button instead of closing immediately.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setMessage(getString(R.string.exam_alert))
                .setPositiveButton(getText(R.string.exam_no), (dialog, which) -> {

                })
                .setNegativeButton(getText(R.string.exam_ok), (dialog, which) -> {
                    IntentManager.goActivity(favquestions.this, MainActivity.class);
                })
                .show();
    }
    @Override
    public void onDestroy() {
        try {
            // cdt is cancelled only when it has been set, so destroying the activity does not
            // leave a running timer.
            if (cdt!=null){
                cdt.cancel();
            }
        }catch (Exception e){

        }
        super.onDestroy();
    }
}
