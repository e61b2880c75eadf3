/*
 * Decides where the app goes at launch. With no stored apicode it opens reglog; otherwise it sends
 * a Volley GET for the user's config, built by URLGenerate.setDefaultURL from "config" and the
 * apicode. A parsed response either turns a banned user back to reglog, or copies profile, stats,
 * ad and joker values into PreferencesManager, requests an interstitial and opens MainActivity. A
 * parse failure sends the user to reglog, and a network failure retries the same request every two
 * seconds. The keys saved here, such as avatar, username and email, are what other screens like
 * userprofile read later.
 */
package com.fenroren.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.AdmobAds.AwoInterstitialAds;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.URLGenerate;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

public class splash extends AppCompatActivity {


    /**
     * Kept as fields because the error callback is created inside the request's own constructor
     * call and must refer back to that request to queue it again, which a local variable could not
     * do.
     */
    RequestQueue queue;
    StringRequest stringRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //one signal id
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID"); //id degiştir

        setContentView(R.layout.activity_splash);

        // When the stored apicode is empty there is nothing to build the config URL from, so no
        // request is made and the user goes straight to reglog.
        if (PreferencesManager.getPrefData(getApplicationContext(), "apicode").equals("")) { //apicode boş ise
            IntentManager.goActivity(this, reglog.class);
        } else { // api varsa

            // login request
            queue = URLGenerate.queue(getApplicationContext());
            // The same URL builder is used by wvpage, with a page name in place of "config" and
            // the same apicode.
            stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setDefaultURL("config", PreferencesManager.getPrefData(getApplicationContext(), "apicode")),
                    response -> {
                        try {
                            // Every key below is read with getString, which throws JSONException
                            // if any one is missing. In that case nothing is saved, the user is
                            // told and sent to reglog.
                            JSONObject jObject = new JSONObject(response);

                            String avatar      = jObject.getString("avatar");
                            String logintype   = jObject.getString("logintype");
                            String joker       = jObject.getString("joker");
                            String username    = jObject.getString("username");
                            String email       = jObject.getString("email");
                            String banstatus   = jObject.getString("banstatus");
                            String rank        = jObject.getString("rank");
                            String dailybonus  = jObject.getString("dailybonus");
                            String point       = jObject.getString("point");
                            String examcount   = jObject.getString("examcount");
                            String examtrue    = jObject.getString("examtrue");
                            String examfalse   = jObject.getString("examfalse");
                            String notifitxt   = jObject.getString("notifitxt");
                            String banner      = jObject.getString("banner");
                            String interstitial= jObject.getString("interstitial");
                            String reward      = jObject.getString("reward");
                            String rndcatjoker = jObject.getString("rndcatjoker");
                            String rndcatpoint = jObject.getString("rndcatpoint");
                            String noadscode   = jObject.getString("noadscode");
                            String noads       = jObject.getString("noads");
                            String joker5050   = jObject.getString("joker5050");
                            String jokerseyirci= jObject.getString("jokerseyirci");
                            String konu        = jObject.getString("konu");

                            // Only the exact string "1" counts as banned. Nothing from the
                            // response is saved in that case, and the "ban" extra lets reglog know
                            // why it was opened. finish() takes splash off the back stack.
                            if (banstatus.equals("1")) {
                                Toast.makeText(this, getString(R.string.splash_ban), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getApplicationContext(), reglog.class);
                                intent.putExtra("ban", "1");
                                startActivity(intent);
                                finish();
                            } else {

                                // Every value is stored as the raw string from the response, so
                                // numeric fields such as point, rank and examcount stay text and
                                // any reader must parse them itself.
                                PreferencesManager.savePrefData(getApplicationContext(), "avatar", avatar);
                                PreferencesManager.savePrefData(getApplicationContext(), "joker", joker);
                                PreferencesManager.savePrefData(getApplicationContext(), "logintype", logintype);
                                PreferencesManager.savePrefData(getApplicationContext(), "email", email);
                                PreferencesManager.savePrefData(getApplicationContext(), "username", username);
                                PreferencesManager.savePrefData(getApplicationContext(), "notifitxt", notifitxt);
                                PreferencesManager.savePrefData(getApplicationContext(), "point", point);
                                PreferencesManager.savePrefData(getApplicationContext(), "rank", rank);
                                PreferencesManager.savePrefData(getApplicationContext(), "dailybonus", dailybonus);

                                PreferencesManager.savePrefData(getApplicationContext(), "examcount", examcount);
                                PreferencesManager.savePrefData(getApplicationContext(), "examtrue", examtrue);
                                PreferencesManager.savePrefData(getApplicationContext(), "examfalse", examfalse);

                                PreferencesManager.savePrefData(getApplicationContext(), "banner", banner);
                                PreferencesManager.savePrefData(getApplicationContext(), "interstitial", interstitial);
                                PreferencesManager.savePrefData(getApplicationContext(), "reward", reward);
                                PreferencesManager.savePrefData(getApplicationContext(), "rndcatjoker", rndcatjoker);
                                PreferencesManager.savePrefData(getApplicationContext(), "rndcatpoint", rndcatpoint);

                                PreferencesManager.savePrefData(getApplicationContext(), "noadscode", noadscode);
                                PreferencesManager.savePrefData(getApplicationContext(), "noads", noads);
                                // removeAds is derived rather than copied. For example, noads "1"
                                // stores "true", while "0" or any other value stores an empty
                                // string, which also overwrites a "true" left from an earlier
                                // launch.
                                if (noads.equals("1")){
                                    PreferencesManager.savePrefData(getApplicationContext(), "removeAds", "true");
                                }else {
                                    PreferencesManager.savePrefData(getApplicationContext(), "removeAds", "");
                                }
                                PreferencesManager.savePrefData(getApplicationContext(), "joker5050", joker5050);
                                PreferencesManager.savePrefData(getApplicationContext(), "jokerseyirci", jokerseyirci);
                                PreferencesManager.savePrefData(getApplicationContext(), "konu", konu);

                                // The interstitial request happens only on the non-banned success
                                // path, after every preference above has been written.
                                AwoInterstitialAds.AdmobInterstitialRequest(this);

                                IntentManager.goActivity(this, MainActivity.class);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                            IntentManager.goActivity(this, reglog.class);
                        }
                    },
                    error -> {
                        // Any Volley error shows a message and queues the same request object
                        // again two seconds later while the screen is there, so it stays here
                        // until a response arrives.
                        Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {if (!isDestroyed()) queue.add(stringRequest);}, 2000);
                    });

            // Sends the first attempt. Any later attempts come only from the error callback below.
            queue.add(stringRequest);
        }
    }
}
