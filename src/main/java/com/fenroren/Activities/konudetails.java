/*
 * Shows the page for the id passed in the launching Intent in a WebView, using a URL built from
 * the "konudetails" endpoint, the stored "apicode" preference and that id, and finishes at once if
 * the extra is missing. chkads then asks the "konuadsdetails" endpoint about an interstitial for
 * the same id, and only a msg of 1 creates and loads mInterstitialAd. bar_back shows that ad when
 * it has loaded and finishes once the ad closes; otherwise it finishes directly.
 */
package com.fenroren.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.R;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

public class konudetails extends AppCompatActivity {
    ImageView bar_back,bat_settings;
    TextView bar_title;
    WebView webview;
    InterstitialAd mInterstitialAd;
    String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konudetails);
        bar_title=findViewById(R.id.bar_title);
        bar_back=findViewById(R.id.bar_back);
        bat_settings=findViewById(R.id.bat_settings);
        webview=findViewById(R.id.webview);
        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        // mInterstitialAd is null until chkads gets msg 1, so isLoaded throws into the catch and
        // the screen just finishes.
        bar_back.setOnClickListener((View v)->{
            try {
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    finish();
                }
            }catch (Exception ee){
                finish();
            }
        });
        Intent intent=getIntent();
        if(intent.hasExtra("id")){
            id=intent.getStringExtra("id");
            // The id field is also read by chkads to build its own URL.
            String url= URLGenerate.setDefaultURLwithID("konudetails", PreferencesManager.getPrefData(getApplicationContext(),"apicode"),id);
            // These settings are applied before loadUrl, so they hold for the first page load.
            this.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            this.webview.getSettings().setJavaScriptEnabled(true);
            this.webview.getSettings().setLoadWithOverviewMode(true);
            this.webview.getSettings().setBuiltInZoomControls(true);
            this.webview.getSettings().setDefaultTextEncodingName("utf-8");
            this.webview.loadUrl(url);
            chkads();
        }else{
            finish();
        }
    }
    void chkads(){
        RequestQueue queue= URLGenerate.queue(getApplicationContext());
        String url= URLGenerate.setDefaultURLwithID("konuadsdetails", PreferencesManager.getPrefData(getApplicationContext(),"apicode"),id);
        StringRequest stringRequest=new StringRequest(Request.Method.GET, url, (String response)->{
            try {
                JSONObject object=new JSONObject(response);
                // msg arrives as a string and is compared as a number; any value but 1 leaves
                // mInterstitialAd null.
                int rsp=Integer.parseInt(object.getString("msg"));
                if(rsp==1){
                    bat_settings.setVisibility(View.VISIBLE);
                    mInterstitialAd = new InterstitialAd(getApplicationContext());
                    mInterstitialAd.setAdUnitId(PreferencesManager.getPrefData(getApplicationContext(),"interstitial"));
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Closing the ad ends the activity, which completes the back press
                            // that showed it.
                            finish();
                        }
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, (VolleyError error)->{

        });
        // The reply is asynchronous, so a back press before it arrives finds no ad and just
        // finishes.
        queue.add(stringRequest);
    }
    @Override
    public void onBackPressed() {
        // The system back key finishes without ever showing the interstitial.
        finish();
    }
}
