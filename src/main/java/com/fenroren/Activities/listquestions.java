/*
 * Shows a fetched list of exam questions one at a time for review, with the stored chosen option,
 * the correct option and the share of answers each option received. inits reads six intent extras,
 * calls PreferencesManager.delAllAnsData, requests the questions for tid and wires the buttons.
 * Nothing appears until the response fills questionlist and calls sorucek. soruid is the shared
 * index into questionlist: the previous and next buttons move it and call sorucek, which redraws
 * every view from that entry. On the last question, next (like back) opens examresult with the
 * received scores and saniye "0"; the report dialog and favourite icon send GET requests for the
 * current quesid.
 */
package com.fenroren.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.Models.questionslist;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives in plain fields and nothing is written to saved instance state, so a recreated
 * instance runs inits again, refetches the list and starts over at soruid 0.
 */
public class listquestions extends AppCompatActivity {
    /**
     * Zero-based index of the shown question. The previous handler keeps it at or above 0, and the
     * next handler stops moving it once sorucek has tagged the last entry.
     */
    int soruid=0;
    ArrayList<questionslist> questionlist;
    /**
     * Received from the starting intent and passed on unchanged to examresult. saniyetxt is
     * stored, but examresult is always given "0" for saniye.
     */
    String ds, ys, bos, tid, point,saniyetxt;
    WebView question;
    TextView opt1,opt2,opt3,opt4,opt5,c1,c2,c3,c4,c5;
    LinearLayout ll_opt1,ll_opt2,ll_opt3,ll_opt4,ll_opt5;
    /**
     * Copies of the current entry's fields, refilled by each sorucek call. quesid and favquesstat
     * stay null until the first question is shown, and the next and favourite handlers test for
     * that.
     */
    String quesid,questiontxt,opt1txt,opt2txt,opt3txt,opt4txt,opt5txt,answertxt,adstxt,favquesstat;
    /**
     * Answer counts per option parsed from the entry; each falls back to 0 when its text is not an
     * integer.
     */
    Integer c1int,c2int,c3int,c4int,c5int;
    ImageView exam_wrong,exam_previous,exam_next,exam_ads,favimg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listquestions);
        inits();
    }

    /**
     * Runs after setContentView in onCreate, because every findViewById here needs the inflated
     * layout.
     */
    void inits(){
        PreferencesManager.delAllAnsData(getApplicationContext());
        question = findViewById(R.id.question);
        opt1=findViewById(R.id.opt1);
        opt2=findViewById(R.id.opt2);
        opt3=findViewById(R.id.opt3);
        opt4=findViewById(R.id.opt4);
        opt5=findViewById(R.id.opt5);
        c1=findViewById(R.id.c1);
        c2=findViewById(R.id.c2);
        c3=findViewById(R.id.c3);
        c4=findViewById(R.id.c4);
        c5=findViewById(R.id.c5);
        ll_opt1=findViewById(R.id.ll_opt1);
        ll_opt2=findViewById(R.id.ll_opt2);
        ll_opt3=findViewById(R.id.ll_opt3);
        ll_opt4=findViewById(R.id.ll_opt4);
        ll_opt5=findViewById(R.id.ll_opt5);
        exam_wrong=findViewById(R.id.exam_wrong);
        exam_previous=findViewById(R.id.exam_previous);
        exam_next=findViewById(R.id.exam_next);
        exam_ads=findViewById(R.id.exam_ads);
        favimg=findViewById(R.id.favimg);
        opt1.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt2.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt3.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt4.setTypeface(TypefaceManager.Book(getApplicationContext()));
        opt5.setTypeface(TypefaceManager.Book(getApplicationContext()));
        // The question body is HTML loaded into this WebView by sorucek, so scripts inside it can
        // run.
        question.getSettings().setJavaScriptEnabled(true);
        question.getSettings().setLoadWithOverviewMode(true);
        question.getSettings().setDefaultTextEncodingName("utf-8");
        Intent intent=getIntent();
        // All six extras are required. If any is missing, no request is sent and no click
        // listeners are set, so the screen stays empty and its buttons do nothing.
        if(intent.hasExtra("saniye") && intent.hasExtra("ds") && intent.hasExtra("ys") && intent.hasExtra("bos") &&
                intent.hasExtra("tid") && intent.hasExtra("point")){
            ds=intent.getStringExtra("ds");
            ys=intent.getStringExtra("ys");
            bos=intent.getStringExtra("bos");
            tid=intent.getStringExtra("tid");
            point=intent.getStringExtra("point");
            saniyetxt=intent.getStringExtra("saniye");

            getquestions();
            setclickevents();
        }
    }

    /**
     * Leaves for examresult with the same extras as bitir, and the screen finishes so it is not
     * kept behind the result. If anything throws, IntentManager.goActivity opens MainActivity
     * instead. ds and ys go through String.valueOf, so a missing value is sent as the text "null",
     * while bos, tid and point are sent as null.
     */
    @Override
    public void onBackPressed() {
        try{
            Intent intent=new Intent(listquestions.this,examresult.class);
            intent.putExtra("ds",String.valueOf(ds));
            intent.putExtra("ys",String.valueOf(ys));
            intent.putExtra("bos",bos);
            intent.putExtra("tid",tid);
            intent.putExtra("point",point);
            intent.putExtra("saniye","0");
            startActivity(intent);
            finish();
        }catch (Exception e){
            IntentManager.goActivity(this,MainActivity.class);
        }
    }


    /**
     * Reached only from the next button once its tag contains "Bitir". finish removes this screen,
     * so going back from the result does not return to the question list.
     */
    void bitir(){
        Intent intent=new Intent(listquestions.this,examresult.class);
        intent.putExtra("ds",String.valueOf(ds));
        intent.putExtra("ys",String.valueOf(ys));
        intent.putExtra("bos",bos);
        intent.putExtra("tid",tid);
        intent.putExtra("point",point);
        intent.putExtra("saniye","0");
        startActivity(intent);
        finish();
    }

    /**
     * Requires a non-empty questionlist and soruid within range. When the server sends an empty
     * array, the get below throws inside onResponse, and that error is shown as the connection
     * toast.
     */
    void sorucek(){
        // Tags the next button for the last entry. With 10 questions and soruid 9, 9+1>=10 selects
        // "Bitir"; at soruid 8 it gets the other tag and next moves on.
        if(soruid+1>=questionlist.size()){
            exam_next.setTag("Bitir");
        }else{
            exam_next.setTag("\u0130leri");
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
        // Each count is parsed on its own, so one missing or non-numeric count becomes 0 without
        // blanking the others.
        try{
            c1int=Integer.parseInt(questionlist.get(soruid).getC1());
        }catch (Exception e){
            c1int=0;
        }
        try{
            c2int=Integer.parseInt(questionlist.get(soruid).getC2());
        }catch (Exception e){
            c2int=0;
        }
        try{
            c3int=Integer.parseInt(questionlist.get(soruid).getC3());
        }catch (Exception e){
            c3int=0;
        }
        try{
            c4int=Integer.parseInt(questionlist.get(soruid).getC4());
        }catch (Exception e){
            c4int=0;
        }
        try{
            c5int=Integer.parseInt(questionlist.get(soruid).getC5());
        }catch (Exception e){
            c5int=0;
        }

        try{
            double count=c1int+c2int+c3int+c4int+c5int;
            // A question nobody has answered yet has count 0; the double division would not throw
            // but show "%NaN", so it takes the blank branch below.
            if(count==0){
                throw new ArithmeticException("no answers yet");
            }
            // oran is the percentage that one answer is worth. With counts 3,1,0,0,0, count is 4
            // and oran is 25, so the labels read %75.00, %25.00, %0.00, %0.00 and %0.00.
            // String.format uses the default locale, so the decimal separator can be a comma.
            Double oran= count;
            oran=100/oran;
            c1.setText("%"+String.format("%.2f",(c1int*oran)));
            c2.setText("%"+String.format("%.2f",(c2int*oran)));
            c3.setText("%"+String.format("%.2f",(c3int*oran)));
            c4.setText("%"+String.format("%.2f",(c4int*oran)));
            c5.setText("%"+String.format("%.2f",(c5int*oran)));
        }catch(Exception e){
            c1.setText("");
            c2.setText("");
            c3.setText("");
            c4.setText("");
            c5.setText("");
        }
        // Plain option texts are set first, and the chosen option gets its tick prefix further
        // down.
        opt1.setText(opt1txt);
        opt2.setText(opt2txt);
        opt3.setText(opt3txt);
        opt4.setText(opt4txt);
        opt5.setText(opt5txt);
        question.loadDataWithBaseURL(null,questiontxt,"text/html","utf-8",null);
        // The option views are reused for every question, so the previous question's highlight
        // colours and hidden options must be reset before this question is marked.
        optclear();
        if(adstxt.equals("1")){
            exam_ads.setVisibility(View.VISIBLE);
        }else{
            exam_ads.setVisibility(View.INVISIBLE);
        }

        // "1" means the question is already a favourite, so the icon offers removal; any other
        // value offers adding.
        if(favquesstat.equals("1")){
            favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_remove));
        }else{
            favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_add));
        }

        // The letter stored for this question id selects the option that gets the tick prefix. A
        // value other than A to E adds no tick.
        String secavalue=PreferencesManager.getAnswerData(getApplicationContext(),quesid);
        if(secavalue.equals("A")){
            opt1.setText(getString(R.string.listques_tick)+opt1txt);
        }
        if(secavalue.equals("B")){
            opt2.setText(getString(R.string.listques_tick)+opt2txt);
        }
        if(secavalue.equals("C")){
            opt3.setText(getString(R.string.listques_tick)+opt3txt);
        }
        if(secavalue.equals("D")){
            opt4.setText(getString(R.string.listques_tick)+opt4txt);
        }
        if(secavalue.equals("E")){
            opt5.setText(getString(R.string.listques_tick)+opt5txt);
        }

        // When the stored letter matches the answer, only that option is painted oval_opt_true.
        // Otherwise the chosen option is painted oval_opt_false and the correct one oval_opt_true.
        // For example, with chosen "B" and answer "D", opt2 turns red with its tick and opt4 turns
        // green. With no matching stored letter, only the correct option is painted.
        if(secavalue.equals(answertxt)){
            if (answertxt.equals("A")){
                opt1.setTextColor(Color.WHITE);
                c1.setTextColor(Color.WHITE);
                ll_opt1.setBackground(getDrawable(R.drawable.oval_opt_true));
            }
            if (answertxt.equals("B")){
                opt2.setTextColor(Color.WHITE);
                c2.setTextColor(Color.WHITE);
                ll_opt2.setBackground(getDrawable(R.drawable.oval_opt_true));
            }
            if (answertxt.equals("C")){
                opt3.setTextColor(Color.WHITE);
                c3.setTextColor(Color.WHITE);
                ll_opt3.setBackground(getDrawable(R.drawable.oval_opt_true));
            }
            if (answertxt.equals("D")){
                opt4.setTextColor(Color.WHITE);
                c4.setTextColor(Color.WHITE);
                ll_opt4.setBackground(getDrawable(R.drawable.oval_opt_true));
            }
            if (answertxt.equals("E")){
                opt5.setTextColor(Color.WHITE);
                c5.setTextColor(Color.WHITE);
                ll_opt5.setBackground(getDrawable(R.drawable.oval_opt_true));
            }
        }else{
            if (secavalue.equals("A")){
                opt1.setTextColor(Color.WHITE);
                c1.setTextColor(Color.WHITE);
                ll_opt1.setBackground(getDrawable(R.drawable.oval_opt_false));
            }
            if (secavalue.equals("B")){
                opt2.setTextColor(Color.WHITE);
                c2.setTextColor(Color.WHITE);
                ll_opt2.setBackground(getDrawable(R.drawable.oval_opt_false));
            }
            if (secavalue.equals("C")){
                opt3.setTextColor(Color.WHITE);
                c3.setTextColor(Color.WHITE);
                ll_opt3.setBackground(getDrawable(R.drawable.oval_opt_false));
            }
            if (secavalue.equals("D")){
                opt4.setTextColor(Color.WHITE);
                c4.setTextColor(Color.WHITE);
                ll_opt4.setBackground(getDrawable(R.drawable.oval_opt_false));
            }
            if (secavalue.equals("E")){
                opt5.setTextColor(Color.WHITE);
                c5.setTextColor(Color.WHITE);
                ll_opt5.setBackground(getDrawable(R.drawable.oval_opt_false));
            }

            // The correct option is set back to its plain text, so it carries no tick.
            if (answertxt.equals("A")){
                opt1.setTextColor(Color.WHITE);
                c1.setTextColor(Color.WHITE);
                opt1.setText(opt1txt);
                ll_opt1.setBackground(getDrawable(R.drawable.oval_opt_true));
            }
            if (answertxt.equals("B")){
                opt2.setTextColor(Color.WHITE);
                c2.setTextColor(Color.WHITE);
                opt2.setText(opt2txt);
                ll_opt2.setBackground(getDrawable(R.drawable.oval_opt_true));
            }
            if (answertxt.equals("C")){
                opt3.setTextColor(Color.WHITE);
                c3.setTextColor(Color.WHITE);
                opt3.setText(opt3txt);
                ll_opt3.setBackground(getDrawable(R.drawable.oval_opt_true));
            }
            if (answertxt.equals("D")){
                opt4.setTextColor(Color.WHITE);
                c4.setTextColor(Color.WHITE);
                opt4.setText(opt4txt);
                ll_opt4.setBackground(getDrawable(R.drawable.oval_opt_true));
            }
            if (answertxt.equals("E")){
                opt5.setTextColor(Color.WHITE);
                c5.setTextColor(Color.WHITE);
                opt5.setText(opt5txt);
                ll_opt5.setBackground(getDrawable(R.drawable.oval_opt_true));
            }
        }
    }

    /**
     * Resets all five options to the default oval_exam_opt background and #3d3d3d text. It reads
     * the opt*txt fields, so sorucek must fill them before calling it.
     */
    void optclear(){
        ll_opt1.setBackground(getDrawable(R.drawable.oval_exam_opt));
        ll_opt2.setBackground(getDrawable(R.drawable.oval_exam_opt));
        ll_opt3.setBackground(getDrawable(R.drawable.oval_exam_opt));
        ll_opt4.setBackground(getDrawable(R.drawable.oval_exam_opt));
        ll_opt5.setBackground(getDrawable(R.drawable.oval_exam_opt));

        opt1.setTextColor(Color.parseColor("#3d3d3d"));
        c1.setTextColor(Color.parseColor("#3d3d3d"));
        opt2.setTextColor(Color.parseColor("#3d3d3d"));
        c2.setTextColor(Color.parseColor("#3d3d3d"));
        opt3.setTextColor(Color.parseColor("#3d3d3d"));
        c3.setTextColor(Color.parseColor("#3d3d3d"));
        opt4.setTextColor(Color.parseColor("#3d3d3d"));
        c4.setTextColor(Color.parseColor("#3d3d3d"));
        opt5.setTextColor(Color.parseColor("#3d3d3d"));
        c5.setTextColor(Color.parseColor("#3d3d3d"));

        // An option whose text equals this fixed marker string is made INVISIBLE, which hides it
        // but keeps its space in the layout. Any other text makes the option visible again after a
        // question that hid it.
        if(opt1txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")){
            ll_opt1.setVisibility(View.INVISIBLE);
        }else{
            ll_opt1.setVisibility(View.VISIBLE);
        }

        if(opt2txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")){
            ll_opt2.setVisibility(View.INVISIBLE);
        }else{
            ll_opt2.setVisibility(View.VISIBLE);
        }
        if(opt3txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")){
            ll_opt3.setVisibility(View.INVISIBLE);
        }else{
            ll_opt3.setVisibility(View.VISIBLE);
        }

        if(opt4txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")){
            ll_opt4.setVisibility(View.INVISIBLE);
        }else{
            ll_opt4.setVisibility(View.VISIBLE);
        }

        if(opt5txt.equals("bdc6a9d55a26ee383a9b5e7bf8e42c83")){
            ll_opt5.setVisibility(View.INVISIBLE);
        }else{
            ll_opt5.setVisibility(View.VISIBLE);
        }
        setoptpaddings();
    }

    void setoptpaddings(){
        // Converts 15dp to pixels for this screen. At density 2.0 this gives 30px, and at 2.75 it
        // gives 41.25, which rounds to 41.
        int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,15,getResources().getDisplayMetrics()));
        opt1.setPadding(px,px,px,px);
        opt2.setPadding(px,px,px,px);
        opt3.setPadding(px,px,px,px);
        opt4.setPadding(px,px,px,px);
        opt5.setPadding(px,px,px,px);
    }

    /**
     * Starts with a new empty list and returns at once. Volley delivers the response on the main
     * thread later, and that response, not this method, triggers the first sorucek.
     */
    void getquestions(){
        questionlist=new ArrayList<>();
        RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
        // The URL is built from the "listquestions" action, the stored apicode preference and the
        // test id as the "id" parameter.
        StringRequest request = new StringRequest(Request.Method.GET, URLGenerate.setURLGenerate("listquestions",PreferencesManager.getPrefData(getApplicationContext(),"apicode"),"id",tid), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Every listed key must be present in every entry. A single missing key throws,
                // and the whole list is discarded, so sorucek never runs and the screen stays
                // empty with the connection message.
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray jArray = obj.getJSONArray("listquestions");
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject oneObject = jArray.getJSONObject(i);
                        questionslist questionslist=new questionslist();
                        questionslist.setId(new String(oneObject.getString("id").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setQuestion(new String(oneObject.getString("question").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setAnswer(new String(oneObject.getString("answer").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setAds(new String(oneObject.getString("ads").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setOpt1(new String(oneObject.getString("opt1").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setOpt2(new String(oneObject.getString("opt2").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setOpt3(new String(oneObject.getString("opt3").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setOpt4(new String(oneObject.getString("opt4").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setOpt5(new String(oneObject.getString("opt5").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setC1(new String(oneObject.getString("c1").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setC2(new String(oneObject.getString("c2").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setC3(new String(oneObject.getString("c3").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setC4(new String(oneObject.getString("c4").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setC5(new String(oneObject.getString("c5").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionslist.setFav(new String(oneObject.getString("fav").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                        questionlist.add(questionslist);
                    }
                    // Shows the entry at the current soruid, which is 0 after a first load.
                    sorucek();
                }catch (Exception e){
                    Toast.makeText(listquestions.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure only shows the toast; questionlist stays empty and
                // nothing is retried.
                Toast.makeText(listquestions.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(request);
    }

    void setclickevents(){
        // Opens a single-choice dialog of three reasons. Picking one sends the chosen label text
        // as umsg, along with the current question id, to the "wrongques" action.
        exam_wrong.setOnClickListener(view -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(listquestions.this);
            builder.setTitle(getString(R.string.exam_alert_wq_title));
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(listquestions.this,android.R.layout.select_dialog_singlechoice);
            arrayAdapter.add(getString(R.string.exam_alert_wq_opt1));
            arrayAdapter.add(getString(R.string.exam_alert_wq_opt2));
            arrayAdapter.add(getString(R.string.exam_alert_wq_opt3));

            builder.setNegativeButton(
                    getString(R.string.exam_alert_wq_cancel),
                    (dialog, which) -> dialog.dismiss());
            builder.setAdapter(
                    arrayAdapter,
                    (dialog, which) -> {
                        try{
                            String strName = arrayAdapter.getItem(which);
                            RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
                            StringRequest request = new StringRequest(Request.Method.GET, URLGenerate.setURLGenerate("wrongques",PreferencesManager.getPrefData(getApplicationContext(),"apicode"),"question",quesid,"umsg",strName), response -> {
                                try {
                                    // The server reply's "msg" field is read as an integer, and
                                    // only the value 1 shows the confirmation toast. Other values
                                    // and request errors stay silent.
                                    String cevap = new JSONObject(response).getString("msg");
                                    int islemcevap = Integer.parseInt(cevap);
                                    if (islemcevap == 1) {
                                        Toast.makeText(listquestions.this, getString(R.string.exam_wq_ok), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException exception) {}
                            }, error -> {});
                            requestQueue.add(request);
                        }catch (SecurityException ee){}
                    });
            builder.show();
        });

        exam_previous.setOnClickListener(view -> {
            // At the first question the toast is shown instead of moving. This also applies before
            // the list has loaded, because soruid starts at 0.
            if(soruid==0){
                Toast.makeText(listquestions.this, getString(R.string.exam_alert_fq), Toast.LENGTH_SHORT).show();
            }else{
                soruid=soruid-1;
                sorucek();
            }
        });

        exam_next.setOnClickListener(view -> {
            // Until the questions arrive there is no question to move on from.
            if(quesid==null){
                return;
            }
            // The tag is set by sorucek, so it always matches the question being shown.
            if(exam_next.getTag().toString().contains("Bitir")){
                bitir();
            }else{
                soruid = soruid + 1;
                sorucek();
            }
        });

        // favquesstat, the icon and the questionslist entry change here, so coming back to this
        // question shows the toggled state. The same addfav request is sent for both adding and
        // removing.
        favimg.setOnClickListener(view -> {
            // Ignores taps until the first question has been shown and favquesstat has a value.
            if(favquesstat==null){
                return;
            }
            if(favquesstat.equals("1")){
                favquesstat="0";
                favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_add));
            }else{
                favquesstat="1";
                favimg.setImageDrawable(getResources().getDrawable(R.drawable.exam_fav_remove));
            }
            // The icon and the stored flag are changed before the request is sent, and addfav
            // ignores the response, so a failed request leaves the local state toggled.
            questionlist.get(soruid).setFav(favquesstat);
            addfav();
        });
    }

    /**
     * Sends the "addfav" action with the current quesid as "ques". The response and error
     * callbacks are empty, so nothing on screen reacts to the outcome.
     */
    void addfav(){
        try {
            RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
            StringRequest request = new StringRequest(Request.Method.GET, URLGenerate.setURLGenerate("addfav", PreferencesManager.getPrefData(getApplicationContext(), "apicode"), "ques", quesid), response -> {
            }, error -> {
            });
            requestQueue.add(request);
        }catch (SecurityException ee){}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
