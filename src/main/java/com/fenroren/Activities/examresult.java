/*
 * Shows an exam's results from intent extras: the elapsed time split into hours, minutes and
 * seconds, and a score equal to ds times point. When the elapsed seconds are not "0", sendpoint
 * uploads every stored answer and saves the updated statistics the server returns. A banner ad is
 * added unless the removeAds preference is "true". The review button opens listquestions with the
 * same counts and a saniye of "0".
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
import com.android.volley.RequestQueue;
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
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class examresult extends AppCompatActivity {

    /**
     * Raw string extras: ds, ys and bos are added up as counts, tid is sent as the exam id, point
     * multiplies ds, and saniyetxt holds the elapsed seconds.
     */
    String saniyetxt,ds,ys,bos,tid,point;
    TextView bitir,timetxt,txt1,txt2,txt3,saniye,saat,dakika,sorularigor;
    TextView tv_title,tv_subtitle,tv_point;

    /**
     * Sum of ds, ys and bos, sent as the "total" parameter in sendpoint.
     */
    int toplam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examresult);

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
        sorularigor = findViewById(R.id.sorularigor);

        tv_title.setTypeface(TypefaceManager.Light(getApplicationContext()));
        tv_subtitle.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        tv_point.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        bitir.setTypeface(TypefaceManager.Light(getApplicationContext()));
        timetxt.setTypeface(TypefaceManager.Light(getApplicationContext()));
        sorularigor.setTypeface(TypefaceManager.Light(getApplicationContext()));
        txt1.setTypeface(TypefaceManager.Book(getApplicationContext()));
        txt2.setTypeface(TypefaceManager.Book(getApplicationContext()));
        txt3.setTypeface(TypefaceManager.Book(getApplicationContext()));
        saniye.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        saat.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        dakika.setTypeface(TypefaceManager.Medium(getApplicationContext()));

        if (!PreferencesManager.getPrefData(this,"removeAds").equals("true")) {
            FrameLayout adView = findViewById(R.id.adView);
            if (!PreferencesManager.getPrefData(this,"removeAds").equals("true")) {
                // The banner is built in code with the unit id stored under "banner" and placed
                // inside the adView frame.
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.LARGE_BANNER);
                mAdView.setAdUnitId(PreferencesManager.getPrefData(getApplicationContext(),"banner"));
                adView.addView(mAdView);

                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            } else {
                adView.setVisibility(View.GONE);
            }
        }

        Intent intent = getIntent();
        // All six extras must be present; otherwise no result fields are filled and nothing is
        // uploaded, though both buttons still work.
        if (intent.hasExtra("saniye") && intent.hasExtra("ds") && intent.hasExtra("ys") && intent.hasExtra("bos") && intent.hasExtra("tid") && intent.hasExtra("point")) {
            ds = intent.getStringExtra("ds");
            ys = intent.getStringExtra("ys");
            bos = intent.getStringExtra("bos");
            tid = intent.getStringExtra("tid");
            point = intent.getStringExtra("point");

            saniyetxt = intent.getStringExtra("saniye");

            try {
                // Formats the seconds as a UTC time of day so no local offset shifts the hours:
                // "3725" gives 3725000 ms and "01:02:05", so saat shows "01", dakika "02" and
                // saniye "05". A non-numeric value leaves the three fields unchanged.
                TimeZone tz = TimeZone.getTimeZone("UTC");
                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                df.setTimeZone(tz);
                String time = df.format(new Date(Integer.parseInt(saniyetxt) * 1000));

                String[] gtime = time.split(":");

                saat.setText(gtime[0]);
                dakika.setText(gtime[1]);
                saniye.setText(gtime[2]);
            } catch (Exception ignored) {}

            // For example, 7 + 2 + 1 gives 10.
            toplam = Integer.parseInt(ds) + Integer.parseInt(ys) + Integer.parseInt(bos);

            // For example, ds "7" and point "5" show 35. This score exists only on screen; the
            // server's point total is saved separately in sendpoint.
            int getpoint = Integer.parseInt(ds) * Integer.parseInt(point);

            tv_point.setText(String.valueOf(getpoint));

            // The review path passes "0", so a results screen opened with saniye "0" skips the
            // upload.
            if (!saniyetxt.equals("0")) {
                sendpoint();
            }
        }

        bitir.setOnClickListener(view -> IntentManager.goActivity(this,categories.class));

        sorularigor.setOnClickListener(view -> {
            Intent newIntent = new Intent(examresult.this,listquestions.class);
            newIntent.putExtra("ds",String.valueOf(ds));
            newIntent.putExtra("ys",String.valueOf(ys));
            newIntent.putExtra("bos",String.valueOf(bos));
            newIntent.putExtra("tid",tid);
            newIntent.putExtra("point",point);
            // "0" marks a review run, so the check before sendpoint skips the upload there.
            newIntent.putExtra("saniye","0");
            startActivity(newIntent);
        });

    }

    void sendpoint() {
        try {
            // {"answer":[{"id":..., "uans":...}, ...]}, sent Base64-encoded
            JSONObject eventDataJSON = new JSONObject();
            JSONArray eventDataArr   = new JSONArray();

            // Each stored answer entry becomes {"id": key, "uans": value}, and the map's iteration
            // order sets the array order.
            Map allanswers = PreferencesManager.getAllAnswerData(getApplicationContext());

            Iterator<Map.Entry<String, String>> entries = allanswers.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, String> thisEntry = entries.next();

                JSONObject newdata = new JSONObject();

                newdata.put("id",thisEntry.getKey());
                newdata.put("uans",thisEntry.getValue());

                eventDataArr.put(newdata);
            }

            eventDataJSON.put("answer",eventDataArr);

            String json = eventDataJSON.toString();

            // The JSON is turned into UTF-8 bytes and then into Base64 with Android's DEFAULT
            // flags, which add padding and line breaks, and is sent as "ans" alongside "total" and
            // "exam".
            String finalanswers = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);


            RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());

            StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setURLGenerate("sendans",PreferencesManager.getPrefData(getApplicationContext(),"apicode"),"ans",finalanswers,"total",String.valueOf(toplam),"exam",tid), response -> {
                try {
                    JSONObject jsnSendPoint = new JSONObject(response);
                    // On msg 1 the five values in the response replace the local point, joker,
                    // examcount, examtrue and examfalse preferences. A missing key throws and
                    // shows the connection error, possibly after some of the values were already
                    // saved.
                    if (Integer.parseInt(jsnSendPoint.getString("msg")) == 1) {
                        PreferencesManager.savePrefData(getApplicationContext(),"point",jsnSendPoint.getString("point"));
                        PreferencesManager.savePrefData(getApplicationContext(),"joker",jsnSendPoint.getString("joker"));
                        PreferencesManager.savePrefData(getApplicationContext(),"examcount",jsnSendPoint.getString("examcount"));
                        PreferencesManager.savePrefData(getApplicationContext(),"examtrue",jsnSendPoint.getString("examtrue"));
                        PreferencesManager.savePrefData(getApplicationContext(),"examfalse",jsnSendPoint.getString("examfalse"));
                    }
                } catch (Exception ignored) {
                    Toast.makeText(examresult.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                }
            }, error -> {
                Toast.makeText(examresult.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
            });

            requestQueue.add(stringRequest);
        } catch (Exception ignored) {}
    }

    @Override
    public void onBackPressed() {
        // Back always returns to the categories screen instead of the previous activity.
        IntentManager.goActivity(this,categories.class);
    }
}
