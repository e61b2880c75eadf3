/*
 * Shows the result screen for a random exam and reports the answers to the server. onCreate styles
 * the views, sets up an optional banner ad and reads six string extras from the Intent. It formats
 * the elapsed seconds as hours, minutes and seconds, shows the score as ds times point, and stores
 * ds + ys + bos in toplam. It then calls sendpoint, which reads toplam and all stored answers,
 * sends them in one GET request and saves the counters the server returns. The finish button and
 * the back key both open rndcategories.
 */
package com.fenroren.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class rndexamresult extends AppCompatActivity {
    /**
     * These hold the Intent extras as raw strings, and sendpoint reads toplam. onCreate sets
     * toplam only when all six extras are present; otherwise it keeps the int default of 0.
     */
    String saniyetxt,ds,ys,bos,cat,point;
    int toplam;
    TextView tv_title,tv_subtitle,tv_point,timetxt,bitir,txt1,txt2,txt3,saat,dakika,saniye;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rndexamresult);
        tv_title = findViewById(R.id.tv_title);
        tv_subtitle = findViewById(R.id.tv_subtitle);
        tv_point = findViewById(R.id.tv_point);
        bitir = findViewById(R.id.bitir);
        timetxt = findViewById(R.id.timetxt);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        saniye = findViewById(R.id.saniye);
        saat = findViewById(R.id.saat);
        dakika = findViewById(R.id.dakika);
        tv_title.setTypeface(TypefaceManager.Light(getApplicationContext()));
        tv_subtitle.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        tv_point.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        bitir.setTypeface(TypefaceManager.Light(getApplicationContext()));
        timetxt.setTypeface(TypefaceManager.Light(getApplicationContext()));
        txt1.setTypeface(TypefaceManager.Book(getApplicationContext()));
        txt2.setTypeface(TypefaceManager.Book(getApplicationContext()));
        txt3.setTypeface(TypefaceManager.Book(getApplicationContext()));
        saniye.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        saat.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        dakika.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        // A banner is added only when "noads" is "0" and "removeAds" is not "true". If "noads" is
        // "0" but "removeAds" is "true", the container is hidden. For any other "noads" value the
        // container is left as the layout defines it.
        if(PreferencesManager.getPrefData(getApplicationContext(),"noads").equals("0")) {
            FrameLayout adContainerView = findViewById(R.id.adView);
            if (!PreferencesManager.getPrefData(this, "removeAds").equals("true")) {
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.LARGE_BANNER);
                // The ad unit id comes from the "banner" preference and is not fixed in code.
                adView.setAdUnitId(PreferencesManager.getPrefData(getApplicationContext(), "banner"));
                adContainerView.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                adContainerView.setVisibility(View.GONE);
            }
        }
        Intent intent = getIntent();
        // All six extras must be present. If any one is missing, no time or score is shown,
        // sendpoint is not called and only the finish button gets a listener.
        if (intent.hasExtra("saniye") && intent.hasExtra("ds") && intent.hasExtra("ys") && intent.hasExtra("bos") && intent.hasExtra("cat") && intent.hasExtra("point")) {
            ds = intent.getStringExtra("ds");
            ys = intent.getStringExtra("ys");
            bos = intent.getStringExtra("bos");
            cat = intent.getStringExtra("cat");
            point = intent.getStringExtra("point");
            saniyetxt = intent.getStringExtra("saniye");
            try {
                // Formatting a duration as a date in UTC yields HH:mm:ss with no time-zone offset.
                // For example, "3725" becomes 3,725,000 ms, which formats as "01:02:05" and splits
                // into 01 / 02 / 05.
                TimeZone tz = TimeZone.getTimeZone("UTC");
                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                df.setTimeZone(tz);
                String time = df.format(new Date(Integer.parseInt(saniyetxt) * 1000));
                String[] parts = time.split(":");
                saat.setText(parts[0]);
                dakika.setText(parts[1]);
                saniye.setText(parts[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int dsint=Integer.parseInt(ds);
            int ysint=Integer.parseInt(ys);
            int bosint=Integer.parseInt(bos);
            // toplam is sent to the server as "total". For example, ds "7", ys "2" and bos "1"
            // give 10.
            toplam=dsint+ysint+bosint;
            int pointint=Integer.parseInt(point);
            // The score shown is correct count times the per-question point. For example, ds 7 and
            // point 10 display "70".
            tv_point.setText(String.valueOf(dsint*pointint));
            // This must run after toplam is assigned, because sendpoint reads the field.
            sendpoint();
            Date currentTime = new Date();
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String formattedDate = df.format(currentTime);
        }
        // Finishing leaves for the random-exam category list instead of returning to the exam
        // screen.
        bitir.setOnClickListener(v -> IntentManager.goActivity(rndexamresult.this, rndcategories.class));
    }
    /**
     * Sends every stored answer as {"answer":[{"id":key,"uans":value},...]}; an empty store still
     * sends an empty array. A bad reply is only logged; a failed request shows the connection
     * message.
     */
    void sendpoint(){
        try {
            JSONObject obj=new JSONObject();
            JSONArray array=new JSONArray();
            // Each stored entry becomes one answer object: the preference key is the id and its
            // value is uans.
            Map<String, ?> getall=PreferencesManager.getAllAnswerData(getApplicationContext());
            for (Map.Entry<String, ?> entry : getall.entrySet()) {
                JSONObject answer=new JSONObject();
                answer.put("id",entry.getKey());
                answer.put("uans",entry.getValue());
                array.put(answer);
            }
            obj.put("answer",array);
            // The answers are sent as Base64-encoded JSON in the request URL
            byte[] data = obj.toString().getBytes(StandardCharsets.UTF_8);
            String resultbase64= Base64.encodeToString(data, Base64.DEFAULT);
            // The query carries the endpoint name "sendans", the stored apicode, the Base64
            // answers as "ans", toplam as "total" and the fixed exam type "random".
            StringRequest sr = new StringRequest(Request.Method.GET, URLGenerate.setURLGenerate("sendans",PreferencesManager.getPrefData(getApplicationContext(),"apicode"),"ans",resultbase64,"total",String.valueOf(toplam),"exam","random"), response -> {
                try {
                    JSONObject jo=new JSONObject(response);
                    // "msg" arrives as a string and is parsed to an int. Only 1 updates the stored
                    // point, joker, examcount, examtrue and examfalse values. Any other value
                    // leaves them unchanged.
                    int msg=Integer.parseInt(jo.getString("msg"));
                    if(msg==1){
                        PreferencesManager.savePrefData(getApplicationContext(),"point",jo.getString("point"));
                        PreferencesManager.savePrefData(getApplicationContext(),"joker",jo.getString("joker"));
                        PreferencesManager.savePrefData(getApplicationContext(),"examcount",jo.getString("examcount"));
                        PreferencesManager.savePrefData(getApplicationContext(),"examtrue",jo.getString("examtrue"));
                        PreferencesManager.savePrefData(getApplicationContext(),"examfalse",jo.getString("examfalse"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }, error -> {
                Toast.makeText(rndexamresult.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
            });
            // The request runs asynchronously on the shared queue, so the screen shows the score
            // before the server replies.
            URLGenerate.queue(getApplicationContext()).add(sr);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        // The back key skips the previous screen and opens rndcategories, matching the finish
        // button.
        IntentManager.goActivity(rndexamresult.this,rndcategories.class);
    }
}
