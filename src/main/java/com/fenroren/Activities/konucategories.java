/*
 * Lists the topic categories under a parent id fetched from the server and lets the user drill
 * down. A row of type "cat" opens another instance of this activity one level deeper with that
 * row's id and title, a row of type "konu" opens konudetails, and the root level uses id "0" when
 * no id extra is given. Back behaves differently at the root and at nested levels.
 */
package com.fenroren.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.Adapters.konucatadapter;
import com.fenroren.Models.konucat;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class konucategories extends AppCompatActivity {
    /**
     * Backs both the adapter and the click handler, so a click position indexes the same row that
     * was drawn.
     */
    ArrayList<konucat> listdata;
    ListView liste;
    konucatadapter listadapter;
    /**
     * Parent category id sent to the server; "0" at the root.
     */
    String id;
    TextView bar_title;
    ImageView bar_back;
    ImageView bat_settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konucategories);
        // Bottom navigation bar; each icon jumps straight to another top-level screen through
        // IntentManager.
        ImageView bar_main = findViewById(R.id.bar_main);
        ImageView bar_categories = findViewById(R.id.bar_categories);
        ImageView bar_leaderboard = findViewById(R.id.bar_leaderboard);
        ImageView bar_profile = findViewById(R.id.bar_profile);

        bar_main.setOnClickListener(view -> {
            IntentManager.goActivity(konucategories.this, MainActivity.class);
        });
        bar_categories.setOnClickListener(view -> {
            IntentManager.goActivity(konucategories.this,categories.class);
        });
        bar_leaderboard.setOnClickListener(view -> {
            IntentManager.goActivity(konucategories.this,leaderboard.class);
        });
        bar_profile.setOnClickListener(view -> {
            IntentManager.goActivity(konucategories.this,earnjoker.class);
        });
        bar_title=findViewById(R.id.bar_title);
        liste=findViewById(R.id.liste);
        bar_back=findViewById(R.id.bar_back);
        bat_settings=findViewById(R.id.bat_settings);
        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        bar_back.setOnClickListener(view -> {
            IntentManager.goActivity(konucategories.this,MainActivity.class);
        });
        bat_settings.setOnClickListener(view -> {
            IntentManager.goActivity(konucategories.this,settings.class);
        });
        Intent intent = getIntent();
        // An id extra means a nested level: the title comes from the extra or falls back to
        // cat_title. Without it the root id "0" is used and the title keeps its layout text.
        if (intent.hasExtra("id")){id = intent.getStringExtra("id");
            if (intent.hasExtra("title")){bar_title.setText(intent.getStringExtra("title"));}
            else{bar_title.setText(getString(R.string.cat_title));}
        }else{id="0";}

        listdata=new ArrayList<>();

        RequestQueue queue = URLGenerate.queue(getApplicationContext());
        // GET request built from "konucategories", the stored apicode and the parent id.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setDefaultURLwithID("konucategories", PreferencesManager.getPrefData(getApplicationContext(),"apicode"),id),
                response -> {
                    try {
                        JSONObject jo = new JSONObject(response);
                        JSONArray ar = jo.getJSONArray("konucategories");
                        for (int a = 0; a < ar.length(); a++) {
                            JSONObject js = ar.getJSONObject(a);
                            konucat item =new konucat();
                            // Each element needs string keys type, id, title, img, cat, view and
                            // background; any missing key jumps to the catch, which shows conn_err
                            // and shows no rows at all.
                            String type=new String((js.getString("type")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            item.setId(new String((js.getString("id")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setTitle(new String((js.getString("title")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setImg(new String((js.getString("img")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setType(type);
                            item.setCat(new String((js.getString("cat")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setView(new String((js.getString("view")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            item.setBackground(new String((js.getString("background")).getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));


                            listdata.add(item);
                        }


                        // The adapter is attached only after every element parses, so a bad
                        // element leaves the list empty rather than partly filled.
                        listadapter=new konucatadapter(getApplicationContext(), R.layout.item_konucat,listdata);
                        liste.setAdapter( listadapter);
                        liste.setOnItemClickListener((parent, view, position, id) -> {
                            // Rows whose type is neither "konu" nor "cat" do nothing when tapped.
                            if (listdata.get(position).getType().equals("konu")){
                                Intent intent1 = new Intent(getApplicationContext(),konudetails.class);
                                intent1.putExtra("id",listdata.get(position).getId());
                                startActivity(intent1);
                            }else if (listdata.get(position).getType().equals("cat")){
                                // Opens this same activity for the child category; passing the
                                // title makes the nested screen show the row's title.
                                Intent intent1 = new Intent(getApplicationContext(),konucategories.class);
                                intent1.putExtra("id",listdata.get(position).getId());
                                intent1.putExtra("title",listdata.get(position).getTitle());
                                startActivity(intent1);
                            }

                        });


                    } catch (Exception e) {
                        Toast.makeText(konucategories.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(konucategories.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show());
        queue.add(stringRequest);

    }
    @Override
    public void onBackPressed() {
        // Nested levels (opened with an id extra) use the normal back to return to the parent
        // list; the root level goes to MainActivity instead.
        if (getIntent().hasExtra("id")){
            super.onBackPressed();
        }else{
            IntentManager.goActivity(konucategories.this,MainActivity.class);
        }
    }
}
