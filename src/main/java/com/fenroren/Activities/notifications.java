/*
 * Shows the user's notifications as a list loaded from the server. onCreate sets up the bottom bar
 * and header navigation, then requests the "notifications" endpoint with the stored apicode. The
 * response callback turns each array element into a notifi model and adds it to listdata. Only
 * after the loop does it attach a notifiadapter to the ListView, so the list stays empty until a
 * full reply has been parsed.
 */
package com.fenroren.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.Adapters.notifiadapter;
import com.fenroren.Models.notifi;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class notifications extends AppCompatActivity {

    TextView bar_title;
    ImageView bar_back,bat_settings;
    ListView liste;
    ArrayList<notifi> listdata;
    notifiadapter listadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);

        // The four bottom-bar icons are local variables because they are only needed here to
        // attach navigation listeners.
        ImageView bar_main = findViewById(R.id.bar_main);
        ImageView bar_categories = findViewById(R.id.bar_categories);
        ImageView bar_leaderboard = findViewById(R.id.bar_leaderboard);
        ImageView bar_profile = findViewById(R.id.bar_profile);

        bar_main.setOnClickListener(view -> IntentManager.goActivity(notifications.this, MainActivity.class));
        bar_categories.setOnClickListener(view -> IntentManager.goActivity(notifications.this, categories.class));
        bar_leaderboard.setOnClickListener(view -> IntentManager.goActivity(notifications.this, leaderboard.class));
        bar_profile.setOnClickListener(view -> IntentManager.goActivity(notifications.this, earnjoker.class));

        bar_title = findViewById(R.id.bar_title);
        liste = findViewById(R.id.liste);
        bar_back = findViewById(R.id.bar_back);
        bat_settings = findViewById(R.id.bat_settings);

        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        bar_back.setOnClickListener(view -> IntentManager.goActivity(notifications.this,MainActivity.class));
        bat_settings.setOnClickListener(view -> IntentManager.goActivity(notifications.this, settings.class));


        // A new list is created each time the activity is created, so the callback always appends
        // to an empty list.
        listdata = new ArrayList<>();
        RequestQueue queue = URLGenerate.queue(getApplicationContext());
        // The apicode saved by login identifies the user to the endpoint.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setDefaultURL("notifications", PreferencesManager.getPrefData(getApplicationContext(),"apicode")),
                response -> {
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONArray jsonArray = obj.getJSONArray("notifications");
                        // Each element must have id, message, nicon, notifidate and title. If any
                        // key is missing, getString throws and the catch below shows a connection
                        // error. No adapter is set in that case, so even items already parsed are
                        // not displayed.
                        for (int i = 0; i < jsonArray.length(); i++) { JSONObject jsonObject = jsonArray.getJSONObject(i); notifi item = new notifi();
                            // Each value is encoded to UTF-8 bytes and decoded back with UTF-8.
                            // For the strings returned by JSONObject, this gives the same
                            // characters.
                            item.setId(new String(jsonObject.getString("id").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setMessage(new String(jsonObject.getString("message").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setNicon(new String(jsonObject.getString("nicon").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setNotifidate(new String(jsonObject.getString("notifidate").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setTitle(new String(jsonObject.getString("title").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));

                            listdata.add(item); }
                        // The adapter is built after the loop, so it receives the complete list in
                        // one step.
                        listadapter = new notifiadapter(getApplicationContext(), R.layout.item_notifi, listdata);
                        liste.setAdapter(listadapter); liste.setOnItemClickListener((parent, view, pos, id) -> {  });
                    } catch (Exception e) { Toast.makeText(notifications.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show(); }
                },
                error -> {
                    Toast.makeText(notifications.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                }
        );
        queue.add(stringRequest);



    }

    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity, whichever screen opened this one.
        IntentManager.goActivity(this, MainActivity.class);
    }
}
