/*
 * Offers ways to gain jokers: watching a rewarded ad, rating the app in the store, opening the
 * joker shop, or buying ad removal. Each reward goes through a Volley GET built by URLGenerate
 * with the stored api code, and the reply is judged by its JSON "msg" field, where 1 means
 * success. The ad path runs in a fixed order: checkadslimit on creation asks the server whether an
 * ad is allowed and loads it, lladsonclick shows it, and the earn callback calls getadsjoker,
 * which credits 10 jokers locally and checks the limit again. Purchases go through PurchaseHelper,
 * whose success callback leads to buyNoAds storing the removeAds flag.
 */
package com.fenroren.Activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;
import com.fenroren.helpers.PurchaseHelper;
import com.fenroren.listeners.PurchaseListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class earnjoker extends AppCompatActivity implements PurchaseListener {

    ImageView bar_back,bat_settings;
    TextView bar_title,tv_ads,tv_buy,tv_rateus,tv_noads;
    LinearLayout ll_ads,ll_buy,ll_rateus,ll_noads;

    /**
     * Starts true, so the ad option refuses to run until checkadslimit's server reply arrives with
     * msg 1; every failure path in that method sets it back to true.
     */
    boolean adslimit = true;

    private PurchaseHelper ph;

    /**
     * Created once in onCreate with the ad unit id stored under "reward"; checkadslimit loads it
     * and lladsonclick shows it.
     */
    private RewardedAd rewardedAd;
    RewardedAdLoadCallback adLoadCallback;
    RewardedAdCallback adCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnjoker);

        // Single-element product list holding the id stored under "noadscode"; the double-brace
        // form creates an anonymous ArrayList subclass.
        List<String> buys = new ArrayList<String>() {{
            add(PreferencesManager.getPrefData(getApplicationContext(), "noadscode"));
        }};

        // The activity is passed both as the context and as the PurchaseListener, so a completed
        // purchase comes back through success.
        ph = new PurchaseHelper(this, this, buys);

        rewardedAd = new RewardedAd(this, PreferencesManager.getPrefData(getApplicationContext(),"reward"));
        // Must follow the RewardedAd construction, because the response handler calls loadAd on
        // that object.
        checkadslimit();

        ImageView bar_main = findViewById(R.id.bar_main);
        ImageView bar_categories = findViewById(R.id.bar_categories);
        ImageView bar_leaderboard = findViewById(R.id.bar_leaderboard);
        ImageView bar_profile = findViewById(R.id.bar_profile);

        bar_main.setOnClickListener(view -> IntentManager.goActivity(this,MainActivity.class));
        bar_categories.setOnClickListener(view -> IntentManager.goActivity(this,categories.class));
        bar_leaderboard.setOnClickListener(view -> IntentManager.goActivity(this,leaderboard.class));
        // The profile icon gets the active drawable and no click listener, marking this screen as
        // the current tab.
        bar_profile.setImageResource(R.drawable.bottombar_magaza_active);

        bar_title = findViewById(R.id.bar_title);
        bar_back = findViewById(R.id.bar_back);
        bat_settings = findViewById(R.id.bat_settings);

        tv_ads = findViewById(R.id.tv_ads);
        tv_buy = findViewById(R.id.tv_buy);
        tv_rateus = findViewById(R.id.tv_rateus);
        tv_noads = findViewById(R.id.tv_noads);

        ll_ads = findViewById(R.id.ll_ads);
        ll_buy = findViewById(R.id.ll_buy);
        ll_rateus = findViewById(R.id.ll_rateus);
        ll_noads = findViewById(R.id.ll_noads);

        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));

        tv_ads.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        tv_buy.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        tv_rateus.setTypeface(TypefaceManager.Medium(getApplicationContext()));
        tv_noads.setTypeface(TypefaceManager.Medium(getApplicationContext()));

        // The no-ads option is shown only while nothing is stored under "removeAds"; buyNoAds
        // stores "true" there, so after a purchase it stays hidden on later visits.
        if (PreferencesManager.getPrefData(this,"removeAds").equals("")) {
            ll_noads.setVisibility(View.VISIBLE);
        }

        bar_back.setOnClickListener(view -> IntentManager.goActivity(this,MainActivity.class));
        bat_settings.setOnClickListener(view -> IntentManager.goActivity(this,settings.class));

        ll_ads.setOnClickListener(view -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_AppCompat_Light_Dialog));
            alertDialogBuilder.setTitle("Joker Kazan");
            alertDialogBuilder.setMessage("Reklam İzleyerek 10 Joker Kazanmak İçin İzle Butonuna Tıklayın");
            // The dialog only confirms; the limit and load checks happen inside lladsonclick.
            alertDialogBuilder.setPositiveButton("İzle", (dialogInterface, i) -> lladsonclick());
            alertDialogBuilder.setNegativeButton("İptal", (arg0, arg1) -> { });

            AlertDialog alert = alertDialogBuilder.create();
            alert.show();
        });

        ll_rateus.setOnClickListener(view -> {
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myAppLinkToMarket);
            }

            // Runs after either branch, so the joker request is sent whether or not a store screen
            // actually opened.
            getrateusjoker();
        });

        ll_buy.setOnClickListener(view -> IntentManager.goActivity(this,buyjoker.class));

        ll_noads.setOnClickListener(view -> ph.control(0,false));


    }

    /**
     * Asks the server, through the "addrateusjoker" endpoint and the stored api code, to credit
     * the rate-us reward; msg 1 shows the success text, any other number shows the rate-us error,
     * and a malformed body or network failure shows the connection error. Unlike getadsjoker, it
     * changes no local joker count.
     */
    void getrateusjoker() {
        RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());

        StringRequest getrateusjoker = new StringRequest(Request.Method.GET, URLGenerate.setDefaultURL("addrateusjoker",PreferencesManager.getPrefData(getApplicationContext(),"apicode")), response -> {
            try {
                JSONObject jsnAddRate = new JSONObject(response);

                if (Integer.parseInt(jsnAddRate.getString("msg")) == 1) {
                    Toast.makeText(this, getString(R.string.earnjoker_adsok), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getString(R.string.earnjoker_rateuserr), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
        });

        requestQueue.add(getrateusjoker);
    }

    /**
     * Refuses while adslimit is set; otherwise shows the rewarded ad only if loading has already
     * finished. Jokers are credited only from onUserEarnedReward, so closing the ad early grants
     * nothing.
     */
    void lladsonclick() {
        if (adslimit) {
            Toast.makeText(this, getString(R.string.earnjoker_adslimit), Toast.LENGTH_SHORT).show();
        } else {
            if (rewardedAd.isLoaded()) {
                adCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {

                    }

                    @Override
                    public void onRewardedAdClosed() {

                    }

                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        getadsjoker();
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int i) {

                    }
                };
                rewardedAd.show(this, adCallback);
            } else {
                Toast.makeText(this, getString(R.string.earnjoker_adsnotloaded), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reports the earned reward to "addadsjoker"; on msg 1 it checks the limit again and adds 10
     * to the stored joker count, so "25" becomes "35". Other msg values fall through with no
     * message.
     */
    void getadsjoker() {
        RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());

        StringRequest getadsjoker = new StringRequest(Request.Method.GET, URLGenerate.setDefaultURL("addadsjoker",PreferencesManager.getPrefData(getApplicationContext(),"apicode")), response -> {
            try {
                JSONObject jsnAddAds = new JSONObject(response);

                if (Integer.parseInt(jsnAddAds.getString("msg")) == 1) {
                    Toast.makeText(this, getString(R.string.earnjoker_adsok), Toast.LENGTH_SHORT).show();

                    // Queries the server again so adslimit and the loaded ad match the new state
                    // before the next click.
                    checkadslimit();

                    int joker = Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(),"joker"));
                    joker += 10;

                    PreferencesManager.savePrefData(getApplicationContext(),"joker",String.valueOf(joker));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
        });

        requestQueue.add(getadsjoker);
    }

    /**
     * Asks "getjokerinfo" whether another ad reward is allowed; msg 1 clears adslimit and starts
     * loading the ad, while any other value, an unparseable body or a network error sets adslimit
     * true. The load callbacks are empty, so readiness is checked only later through isLoaded.
     */
    void checkadslimit() {
        RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());

        StringRequest checkadslimit = new StringRequest(Request.Method.GET, URLGenerate.setDefaultURL("getjokerinfo",PreferencesManager.getPrefData(getApplicationContext(),"apicode")), response -> {
            try {
                JSONObject jsnGetJoker = new JSONObject(response);
                if (Integer.parseInt(jsnGetJoker.getString("msg")) == 1) {
                    adslimit = false;

                    adLoadCallback = new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdLoaded() {

                        }

                        @Override
                        public void onRewardedAdFailedToLoad(int i) {

                        }
                    };
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                } else {
                    adslimit = true;
                }
            } catch (JSONException e) {
                adslimit = true;
            }
        }, error -> adslimit = true);

        requestQueue.add(checkadslimit);
    }

    @Override
    public void onDestroy() {
        ph = null;
        super.onDestroy();
    }

    @Override
    public void success(Purchase purchase) {
        // Passes the purchased product id to buyNoAds.
        buyNoAds(purchase.getSku());
    }

    /**
     * Calls "buynoads" with the stored api code; any successful response, whatever its body,
     * stores "removeAds" as "true", which examresult also reads to skip its banner. A network
     * error is dropped without a message and leaves the flag unchanged.
     */
    void buyNoAds(final String productid) {
        RequestQueue requestQueue = URLGenerate.queue(getApplicationContext());

        StringRequest buyNoAds = new StringRequest(Request.Method.GET, URLGenerate.setDefaultURL("buynoads",PreferencesManager.getPrefData(getApplicationContext(),"apicode")), response -> {
            try {
                PreferencesManager.savePrefData(getApplicationContext(),"removeAds","true");
                Toast.makeText(this,getString(R.string.buymsg),Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {

        });

        requestQueue.add(buyNoAds);
    }

    @Override
    public void onBackPressed() {
        // Back always opens MainActivity through IntentManager instead of the default back
        // behaviour.
        IntentManager.goActivity(this, MainActivity.class);
    }
}
