/*
 * Builds the home screen of a quiz app for a signed-in user. It fills the profile, exam counters,
 * daily-bonus progress and mode buttons from values read through PreferencesManager, and sends
 * users with no stored "apicode" to reglog instead. The daily bonus goes from the dailybonus tile
 * through a confirmation dialog to an interstitial ad, whose close callback calls getbonus;
 * getbonus asks the server and resets the stored hour count. The remove-ads button hands off to
 * PurchaseHelper, which reports back through the PurchaseListener callback success, leading to
 * buyNoAds. buyNoAds sets the "removeAds" preference that decides whether the button is shown.
 */
package com.fenroren.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenroren.AdmobAds.AdaptiveBannerAds;
import com.fenroren.AdmobAds.AwoInterstitialAds;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;
import com.fenroren.helpers.PurchaseHelper;
import com.fenroren.listeners.PurchaseListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements PurchaseListener {
    /**
     * Created in onCreate only when the stored bonus hours reach 24. Otherwise it stays null,
     * which sends the dialog's Yes handler into its catch block and straight to getbonus.
     */
    InterstitialAd mInterstitialAd;
    LinearLayout mode_konu, mode_cat, mode_rnd, mode_fav, mode_oyun, mode_chat , earnjokerbtn;
    ImageView avatar;
    ImageView btn_settings;
    TextView username, email, tv_rank, daily_title, jokertxt, daily_time_txt, daily_txt, mode_cat_txt, mode_fav_txt, mode_yarisma_txt, mode_odul_txt, mode_rnd_txt, mode_konu_txt , main_notifi , notifi1 , notifi_all;
    FrameLayout dailybonus;
    LinearLayout removeAds;
    TextView exam_false, exam_true, exam_count, exam_false_txt, exam_true_txt, exam_count_txt;
    ProgressBar progressBar1;
    /**
     * Billing helper built in onCreate with the product code stored under "noadscode", and set
     * back to null in onDestroy.
     */
    private PurchaseHelper ph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set and before the login check, so it runs on every creation
        // of this screen, including the redirect to reglog.
        AwoInterstitialAds.ShowInterstitialAds(this);
        setContentView(R.layout.activity_main);

        // The double-brace initializer builds a one-element list holding the stored no-ads product
        // code.
        ph = new PurchaseHelper(this, this, new ArrayList<String>() {{
            add(PreferencesManager.getPrefData(getApplicationContext(), "noadscode"));
        }});


        dailybonus = findViewById(R.id.dailybonus);
        progressBar1 = findViewById(R.id.progressBar1);
        avatar = findViewById(R.id.avatar);
        btn_settings = findViewById(R.id.btn_settings);

        username = findViewById(R.id.username);
        email = findViewById(R.id.email);
        tv_rank = findViewById(R.id.tv_rank);

        daily_title = findViewById(R.id.daily_title);
        jokertxt = findViewById(R.id.jokertxt);
        daily_time_txt = findViewById(R.id.daily_time_txt);
        daily_txt = findViewById(R.id.daily_txt);

        mode_cat_txt = findViewById(R.id.mode_cat_txt);
        mode_fav_txt = findViewById(R.id.mode_fav_txt);
        mode_yarisma_txt = findViewById(R.id.mode_yarisma_txt);
        mode_odul_txt = findViewById(R.id.mode_odul_txt);
        mode_rnd_txt = findViewById(R.id.mode_rnd_txt);
        mode_konu_txt = findViewById(R.id.mode_konu_txt);
        main_notifi = findViewById(R.id.main_notifi);
        notifi_all = findViewById(R.id.notifi_all);
        notifi1 = findViewById(R.id.notifi1);

        mode_cat = findViewById(R.id.mode_cat);
        mode_rnd = findViewById(R.id.mode_rnd);
        mode_fav = findViewById(R.id.mode_fav);
        mode_chat = findViewById(R.id.mode_chat);
        mode_oyun = findViewById(R.id.mode_oyun);
        earnjokerbtn = findViewById(R.id.earnjokerbtn);
        mode_konu = findViewById(R.id.mode_konu);

        exam_false_txt = findViewById(R.id.exam_false_txt);
        exam_true_txt = findViewById(R.id.exam_true_txt);
        exam_count_txt = findViewById(R.id.exam_count_txt);
        exam_false = findViewById(R.id.exam_false);
        exam_true = findViewById(R.id.exam_true);
        exam_count = findViewById(R.id.exam_count);
        removeAds = findViewById(R.id.removeAds);


        // Typefaces are applied to every label before the login check, so these calls also run for
        // users about to be redirected.
        exam_false.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        exam_true.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        exam_count.setTypeface(TypefaceManager.Medium(getApplicationContext()));

        exam_false_txt.setTypeface(TypefaceManager.Light(getApplicationContext()));
        exam_true_txt.setTypeface(TypefaceManager.Light(getApplicationContext()));
        exam_count_txt.setTypeface(TypefaceManager.Light(getApplicationContext()));

        username.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        email.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        tv_rank.setTypeface(TypefaceManager.BookItalic(getApplicationContext()));

        daily_title.setTypeface(TypefaceManager.Book(getApplicationContext()));


        jokertxt.setTypeface(TypefaceManager.Light(getApplicationContext()));
        daily_time_txt.setTypeface(TypefaceManager.ExtraLight(getApplicationContext()));
        daily_txt.setTypeface(TypefaceManager.ExtraLight(getApplicationContext()));
        mode_cat_txt.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        mode_fav_txt.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        mode_yarisma_txt.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        mode_odul_txt.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        mode_rnd_txt.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        mode_konu_txt.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        main_notifi.setTypeface(TypefaceManager.Book(getApplicationContext()));
        notifi_all.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        notifi1.setTypeface(TypefaceManager.Book(getApplicationContext()));

        // An empty "apicode" means there is no stored session. The user is sent to reglog and none
        // of the listeners below are attached, though the banner at the end is still set up.
        if (PreferencesManager.getPrefData(getApplicationContext(), "apicode").equals("")) {
            IntentManager.goActivity(MainActivity.this, reglog.class);
        } else {
            // The subject mode is hidden unless the "konu" flag is exactly "1". INVISIBLE keeps
            // its space in the layout.
            if (!PreferencesManager.getPrefData(getApplicationContext(), "konu").equals("1")) {
                mode_konu.setVisibility(View.INVISIBLE);
            }

            bottombar();
            Glide.with(getApplicationContext()).load(PreferencesManager.getPrefData(getApplicationContext(), "avatar")).apply(RequestOptions.circleCropTransform()).into(avatar);
            username.setText(PreferencesManager.getPrefData(getApplicationContext(), "username"));
            email.setText(PreferencesManager.getPrefData(getApplicationContext(), "email"));

            // Html.FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
            // one-argument fromHtml. Both branches replace "#" in the leader string with the
            // stored rank.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_rank.setText(Html.fromHtml(getString(R.string.main_leader).replace("#", PreferencesManager.getPrefData(getApplicationContext(), "rank")), Html.FROM_HTML_MODE_COMPACT));
            } else {
                tv_rank.setText(Html.fromHtml(getString(R.string.main_leader).replace("#", PreferencesManager.getPrefData(getApplicationContext(), "rank"))));
            }


            // Stays 0 if "dailybonus" is missing or not a number; the last branch below then shows
            // 24 hours remaining.
            int hours = 0;
            try {
                hours = Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(), "dailybonus"));
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The stored hour count picks one of three cases. 24 or more means the bonus is ready:
            // the bar is full and an ad is preloaded. A negative value shows a full 24-hour wait
            // with an empty bar. 0 to 23 fills the bar by the hours passed, e.g. 10 gives progress
            // 10 and "14" in the remaining-time text.
            if (hours >= 24) {
                daily_time_txt.setText(getString(R.string.main_daily_time_end));
                progressBar1.setProgress(24);

                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId(PreferencesManager.getPrefData(getApplicationContext(), "interstitial"));
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                // Only closing the ad triggers getbonus; the click and leave-application overrides
                // just call the base class.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        getbonus();
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                });
            } else if (hours < 0) {
                daily_time_txt.setText(getString(R.string.main_daily_time).replace("#", "24"));
                progressBar1.setProgress(0);
            } else {
                progressBar1.setProgress(hours);
                daily_time_txt.setText(getString(R.string.main_daily_time).replace("#", String.valueOf((24 - hours))));
            }


            // The exam counters are shown as the stored strings, without parsing.
            exam_false.setText(PreferencesManager.getPrefData(getApplicationContext(), "examfalse"));
            exam_true.setText(PreferencesManager.getPrefData(getApplicationContext(), "examtrue"));
            exam_count.setText(PreferencesManager.getPrefData(getApplicationContext(), "examcount"));

            notifi1.setText(PreferencesManager.getPrefData(getApplicationContext(), "notifitxt"));

            notifi_all.setOnClickListener(view -> IntentManager.goActivity(MainActivity.this, notifications.class));

            mode_cat.setOnClickListener(view -> IntentManager.goActivity(MainActivity.this, categories.class));

            mode_rnd.setOnClickListener(view -> IntentManager.goActivity(MainActivity.this, rndcategories.class));

            btn_settings.setOnClickListener(view -> IntentManager.goActivity(MainActivity.this, settings.class));
            mode_fav.setOnClickListener(view -> IntentManager.goActivity(MainActivity.this, favquestions.class));

            mode_oyun.setOnClickListener(view -> IntentManager.goActivity(MainActivity.this, oyunlar.class));


            mode_chat.setOnClickListener(view -> startActivity(new Intent(MainActivity.this , ChatActivity.class)));


            dailybonus.setOnClickListener(view -> {
                // The ContextThemeWrapper applies the AppCompat light dialog style to the
                // framework AlertDialog. The No button only dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MainActivity.this, R.style.Theme_AppCompat_Light_Dialog));
                builder.setTitle("Günlük Ödül");
                builder.setMessage("Reklam İzleyerek Günlük Ödül Kazanmak İstiyor Musunuz?");
                builder.setPositiveButton("Evet", (dialog, which) -> {
                    try {
                        // If the ad exists but has not finished loading, nothing happens and no
                        // bonus is requested. If the ad was never created (under 24 hours),
                        // isLoaded throws on the null field and the catch block calls getbonus
                        // directly, leaving the server to accept or refuse.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    } catch (Exception e) {
                        getbonus();
                    }
                });
                builder.setNegativeButton("Hayır", (dialog, which) -> {

                });
                AlertDialog alertDialog = builder.create();


                alertDialog.show();
            });

            earnjokerbtn.setOnClickListener(view -> IntentManager.goActivity(MainActivity.this, earnjoker.class));

            mode_konu.setOnClickListener(view -> IntentManager.goActivity(MainActivity.this, konucategories.class));

            // Any non-empty "removeAds" value hides the button; buyNoAds stores "true" after a
            // purchase.
            if (PreferencesManager.getPrefData(this, "removeAds").equals("")) {
                removeAds.setVisibility(View.VISIBLE);
            } else {
                removeAds.setVisibility(View.GONE);
            }

            removeAds.setOnClickListener(view -> {
                // The purchase flow is delegated to PurchaseHelper, and a completed purchase comes
                // back through success below.
                ph.control(0,false);
            });
        }
        // The adaptive banner is set up for every user, after both branches of the login check,
        // inside the mainframe container.
        AdView adView = new AdView(this);
        FrameLayout adContainerView = findViewById(R.id.mainframe);
        AdaptiveBannerAds.AdaptiveBannerAds(adView ,adContainerView,this);
    }


    /**
     * Marks the home icon active and points the categories, leaderboard and profile icons at their
     * screens; the profile icon opens earnjoker.
     */
    void bottombar() {
        ImageView bar_main, bar_categories, bar_leaderboard, bar_profile;
        bar_main = findViewById(R.id.bar_main);
        bar_categories = findViewById(R.id.bar_categories);
        bar_leaderboard = findViewById(R.id.bar_leaderboard);
        bar_profile = findViewById(R.id.bar_profile);

        bar_main.setImageResource(R.drawable.bottombar_main_active);
        bar_categories.setOnClickListener(view -> IntentManager.goActivity(MainActivity.this, categories.class));
        bar_leaderboard.setOnClickListener(view -> IntentManager.goActivity(MainActivity.this, leaderboard.class));
        bar_profile.setOnClickListener(view -> IntentManager.goActivity(MainActivity.this, earnjoker.class));

    }

    /**
     * Claims the daily bonus with a GET built by URLGenerate from "getdailybonus" and the session
     * code, answered asynchronously on the queue from URLGenerate.queue. The response JSON carries
     * "msg" as a string. 1 means granted, so the bar, the countdown text and the stored
     * "dailybonus" all reset to 0 hours. 2 shows the refusal toast, and any other value changes
     * nothing. Network failures only show the connection error toast.
     */
    void getbonus() {
        RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setDefaultURL("getdailybonus", PreferencesManager.getPrefData(getApplicationContext(), "apicode")),
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int msg = Integer.parseInt(jsonObject.getString("msg"));
                        if (msg == 1) {
                            Toast.makeText(MainActivity.this, getString(R.string.main_daily_alert_ok), Toast.LENGTH_SHORT).show();
                            progressBar1.setProgress(0);
                            daily_time_txt.setText(getString(R.string.main_daily_time).replace("#", "24"));
                            // Storing "0" makes the next onCreate take the 0–23 branch, which
                            // shows 24 hours left.
                            PreferencesManager.savePrefData(getApplicationContext(), "dailybonus", "0");
                        } else if (msg == 2) {
                            Toast.makeText(MainActivity.this, getString(R.string.main_daily_alert_err), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    Toast.makeText(MainActivity.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                });
        requestQueue.add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        // Back on the home screen goes through IntentManager.goExitAPP instead of the default back
        // handling.
        IntentManager.goExitAPP(MainActivity.this);

    }

    @Override
    public void onDestroy() {
        // Drops the billing helper reference before the activity is torn down.
        ph = null;
        super.onDestroy();
    }

    /**
     * PurchaseListener callback for a completed purchase; it forwards the product code to
     * buyNoAds.
     */
    @Override
    public void success(Purchase purchase) {
        buyNoAds(purchase.getSku());
    }

    /**
     * Reports the purchase with a GET built from "buynoads" and the session code. Any successful
     * response, whatever its body, stores "removeAds" as "true", so the next onCreate hides the
     * button. On a network error nothing is stored and no message is shown.
     */
    void buyNoAds(final String skucode) {
        RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setDefaultURL("buynoads", PreferencesManager.getPrefData(getApplicationContext(), "apicode")),
                response -> {
                    try {
                        PreferencesManager.savePrefData(getApplicationContext(), "removeAds", "true");
                        Toast.makeText(MainActivity.this, getString(R.string.buymsg), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                error -> {

                });
        requestQueue.add(stringRequest);
    }
}
