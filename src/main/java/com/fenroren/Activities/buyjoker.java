/*
 * Shows a grid of purchasable joker packs loaded from the server, and turns a completed in-app
 * purchase into joker credit. onCreate requests the pack list, fills listdata and the parallel
 * purchaseItemIDs with each pack's googlecode, then creates the PurchaseHelper and routes grid
 * taps to it by position. When the helper reports success, buyjoker sends the purchase to the
 * server and looks up the pack amount by matching the SKU against listdata. addJoker then asks the
 * server to add the jokers and, on msg 1, raises the locally stored "joker" count, so each step
 * starts only inside the previous request's response.
 */
package com.fenroren.Activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.Adapters.jokeradapter;
import com.fenroren.Models.joker;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;
import com.fenroren.helpers.PurchaseHelper;
import com.fenroren.listeners.PurchaseListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class buyjoker extends AppCompatActivity implements PurchaseListener {

    TextView bar_title;
    ImageView bat_settings, bar_back;
    GridView liste;
    ArrayList<joker> listdata;
    jokeradapter listadapter;
    private PurchaseHelper ph;
    /**
     * Filled in the same order as listdata, so a grid position indexes both lists and the pack at
     * that position.
     */
    private ArrayList<String> purchaseItemIDs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyjoker);
        // Created before the request so the response lambda can append to it; it is never cleared,
        // so each load adds to whatever is already there.
        purchaseItemIDs = new ArrayList<>();

        final ImageView bar_main = findViewById(R.id.bar_main);
        final ImageView bar_categories = findViewById(R.id.bar_categories);
        final ImageView bar_leaderboard = findViewById(R.id.bar_leaderboard);
        final ImageView bar_profile = findViewById(R.id.bar_profile);

        bar_main.setOnClickListener(v -> IntentManager.goActivity(buyjoker.this, MainActivity.class));
        bar_categories.setOnClickListener(v -> IntentManager.goActivity(buyjoker.this, categories.class));
        bar_leaderboard.setOnClickListener(v -> IntentManager.goActivity(buyjoker.this, leaderboard.class));
        // Marks the store tab as the active one; tapping it still navigates to earnjoker.
        bar_profile.setImageResource(R.drawable.bottombar_magaza_active);
        bar_profile.setOnClickListener(v -> IntentManager.goActivity(buyjoker.this, earnjoker.class));

        bar_title = findViewById(R.id.bar_title);
        liste = findViewById(R.id.liste);
        bar_back = findViewById(R.id.bar_back);
        bat_settings = findViewById(R.id.bat_settings);

        bat_settings.setOnClickListener(v -> IntentManager.goActivity(buyjoker.this, settings.class));

        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        bar_back.setOnClickListener(v -> IntentManager.goActivity(buyjoker.this, earnjoker.class));

        listdata = new ArrayList<>();
        final RequestQueue queue = URLGenerate.queue(getApplicationContext());
        // Request a string response from the provided URL.
        final StringRequest stringRequest = new StringRequest(Request.Method.GET,
                URLGenerate.setDefaultURL("getbuyjokerlist",
                        PreferencesManager.getPrefData(getApplicationContext(), "apicode")),
                response -> {
                    try {
                        final JSONObject jsonObject = new JSONObject(response);
                        final JSONArray array = jsonObject.getJSONArray("getbuyjokerlist");


                        for (int i = 0; i < array.length(); i++) {
                            final JSONObject object = array.getJSONObject(i);
                            final joker item = new joker();

                            // Each field goes through a UTF-8 encode and decode, which leaves
                            // ordinary text as it was.
                            item.setId(new String(object.getString("id").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setTitle(new String(object.getString("title").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setSubtitle(new String(object.getString("subtitle").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setAmount(new String(object.getString("amount").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setGooglecode(new String(object.getString("googlecode").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            listdata.add(item);
                            // Records the pack's googlecode as the SKU that PurchaseHelper will
                            // offer at this same index.
                            purchaseItemIDs.add(item.getGooglecode());
                        }

                        // Built only after the loop so it receives the complete SKU list; until
                        // then ph is null and taps are ignored.
                        ph = new PurchaseHelper(this, this, purchaseItemIDs);
                        listadapter = new jokeradapter(getApplicationContext(), R.layout.item_joker, listdata);
                        liste.setAdapter(listadapter);
                        liste.setOnItemClickListener((parent, view, position, id) -> {
                            if (ph != null) {
                                // Passes the tapped position, which relies on the grid order
                                // matching purchaseItemIDs.
                                ph.control(position, false);
                            }
                        });
                    } catch (Exception e) {
                        // A malformed response or a missing field stops here, before the adapter
                        // and ph are set, leaving an empty grid with no purchase handling.
                        e.printStackTrace();
                    }
                },
                error -> {
                });
        queue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        // Cleared so the click handler's null check skips purchase calls once the activity is
        // gone.
        ph = null;
        super.onDestroy();
    }

    /**
     * Called through PurchaseListener when a purchase completes; the SKU is later compared with
     * each pack's googlecode to find how many jokers to add.
     */
    @Override
    public void success(Purchase purchase) {
        //Purchase Success
        buyjoker(purchase.getSku());
    }

    @Override
    public void onBackPressed() {
        // Back always navigates to earnjoker instead of finishing this screen.
        IntentManager.goActivity(this, earnjoker.class);
    }

    /**
     * Registers the purchase of jokerid with the server; the response body is not read, so any
     * successful response shows the buy message and continues to addJoker.
     */
    void buyjoker(final String jokerid) {
        final RequestQueue queue = URLGenerate.queue(getApplicationContext());
        // Request a string response from the provided URL.
        final StringRequest stringRequest = new StringRequest(Request.Method.GET,
                URLGenerate.setBuyURL(PreferencesManager.getPrefData(getApplicationContext(), "apicode"), jokerid),
                response -> {
                    try {
                        Toast.makeText(buyjoker.this, getString(R.string.buymsg), Toast.LENGTH_LONG).show();

                        Log.e("hata","jokerid: "+jokerid);
                        // Stays 0 when no pack matches, and addJoker still runs with 0; with
                        // duplicate googlecodes the last match wins. For packs "a" with amount "5"
                        // and "b" with amount "10", SKU "b" gives 10.
                        int joker = 0;
                        for (joker j : listdata) {
                            Log.e("hata","joker: "+j.getGooglecode());
                            if (j.getGooglecode().equals(jokerid)) {
                                // A non-numeric amount throws here and the empty catch skips
                                // addJoker entirely.
                                joker = Integer.parseInt(j.getAmount());
                            }
                        }
                        addJoker(joker);

                    } catch (Exception e) {
                    }
                },
                error -> {
                });
        queue.add(stringRequest);
    }

    /**
     * Calls the addadsjoker endpoint; the amount is not part of the request and is only applied
     * locally after the server answers.
     */
    void addJoker(final int eklenecek) {
        Log.e("hata","eklenecek: "+eklenecek);
        final RequestQueue queue = URLGenerate.queue(getApplicationContext());
        // Request a string response from the provided URL.
        final StringRequest stringRequest = new StringRequest(Request.Method.GET,
                URLGenerate.setDefaultURL("addadsjoker",
                        PreferencesManager.getPrefData(getApplicationContext(), "apicode")),
                response -> {
                    try {
                        final JSONObject jsonObject = new JSONObject(response);
                        // Only a msg that parses to 1 changes the count; any other value leaves
                        // the stored count as it was.
                        if (Integer.parseInt(jsonObject.getString("msg")) == 1) {
                            // Eklendi
                            int joker = Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(), "joker"));
                            // For example, a stored "3" plus eklenecek 10 saves "13".
                            joker = joker + eklenecek;
                            PreferencesManager.savePrefData(getApplicationContext(), "joker", String.valueOf(joker));
                            Log.e("hata","Eklendi");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                });
        queue.add(stringRequest);
    }

}
