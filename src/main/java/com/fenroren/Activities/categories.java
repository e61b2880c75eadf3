/*
 * Lists one level of categories fetched from the server and routes taps either into an exam or
 * into a deeper level of this same screen. The level comes from the "id" extra, or "0" when it is
 * absent, and the optional "title" extra sets the bar title. Each response entry becomes a
 * category item; entries of type "exam" keep their ctrue, cfalse and cna values while the others
 * get empty strings. Tapping an exam starts the exam activity with its id, questime and point, and
 * tapping a "cat" item opens another categories screen for that child, which onBackPressed then
 * treats as a nested level.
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
import com.fenroren.Adapters.categoryadapter;
import com.fenroren.Models.category;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class categories extends AppCompatActivity {

    TextView bar_title;
    ImageView bat_settings, bar_back;
    ListView liste;
    ArrayList<category> listdata;
    categoryadapter listadapter;
    /**
     * Id of the level being shown, sent to the server as the "id" parameter; "0" stands for the
     * root level.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);

        final ImageView bar_main = findViewById(R.id.bar_main);
        final ImageView bar_categories = findViewById(R.id.bar_categories);
        final ImageView bar_leaderboard = findViewById(R.id.bar_leaderboard);
        final ImageView bar_profile = findViewById(R.id.bar_profile);

        bar_main.setOnClickListener(v -> IntentManager.goActivity(categories.this, MainActivity.class));
        // Highlights the categories tab and gives it no click listener, since this screen is
        // already that tab.
        bar_categories.setImageResource(R.drawable.bottombar_categories_active);
        bar_leaderboard.setOnClickListener(v -> IntentManager.goActivity(categories.this, leaderboard.class));
        bar_profile.setOnClickListener(v -> IntentManager.goActivity(categories.this, earnjoker.class));

        bar_title = findViewById(R.id.bar_title);
        liste = findViewById(R.id.liste);
        bar_back = findViewById(R.id.bar_back);
        bat_settings = findViewById(R.id.bat_settings);


        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        bar_back.setOnClickListener(v -> IntentManager.goActivity(categories.this, MainActivity.class));
        // On this screen the settings icon opens favquestions.
        bat_settings.setOnClickListener(v -> IntentManager.goActivity(categories.this, favquestions.class));

        Intent i = getIntent();
        // With an id but no title the default cat_title is shown; without an id the layout's own
        // title text stays.
        if (i.hasExtra("id")) {
            id = i.getStringExtra("id");

            if (i.hasExtra("title")) {
                bar_title.setText(i.getStringExtra("title"));
            } else {
                bar_title.setText(getString(R.string.cat_title));
            }
        } else {
            // No "id" extra means the root level, which also changes how back behaves in
            // onBackPressed.
            id = "0";
        }

        listdata = new ArrayList<>();
        final RequestQueue queue = URLGenerate.queue(getApplicationContext());
        // Request a string response from the provided URL.
        final StringRequest stringRequest = new StringRequest(Request.Method.GET,
                URLGenerate.setURLGenerate("categories", PreferencesManager.getPrefData(getApplicationContext(), "apicode"), "id", id),
                response -> {
                    try {
                        final JSONObject jsonObject = new JSONObject(response);
                        final JSONArray array = jsonObject.getJSONArray("categories");


                        for (int i1 = 0; i1 < array.length(); i1++) {
                            final JSONObject object = array.getJSONObject(i1);

                            String type = new String(object.getString("type").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            // This local id shadows the field, so the field keeps the level being
                            // shown while each entry uses its own id.
                            String id = new String(object.getString("id").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);

                            final category item = new category();
                            item.setBackground(new String(object.getString("background").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));

                            // Both branches read the same shared fields, so a missing title, img,
                            // optnum, questime, ques or cat in any entry throws and drops the
                            // whole list; only exam entries must also carry ctrue, cfalse and cna.
                            if (type.equals("exam")) {
                                item.setId(id);
                                item.setTitle(new String(object.getString("title").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setImg(new String(object.getString("img").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setType(type);
                                item.setOptnum(new String(object.getString("optnum").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setQuestime(new String(object.getString("questime").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setQues(new String(object.getString("ques").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setCat(new String(object.getString("cat").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setCtrue(new String(object.getString("ctrue").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setCfalse(new String(object.getString("cfalse").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setCna(new String(object.getString("cna").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            } else {
                                item.setId(id);
                                item.setTitle(new String(object.getString("title").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setImg(new String(object.getString("img").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setType(type);
                                item.setOptnum(new String(object.getString("optnum").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setQuestime(new String(object.getString("questime").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setQues(new String(object.getString("ques").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setCat(new String(object.getString("cat").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                                item.setCtrue("");
                                item.setCfalse("");
                                item.setCna("");
                            }

                            // Read for every entry; only exam taps pass it on.
                            item.setPoint(new String(object.getString("point").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));

                            // List order follows the server's array order, which the click handler
                            // relies on when it indexes by position.
                            listdata.add(item);
                        }

                        listadapter = new categoryadapter(getApplicationContext(), R.layout.item_cat, listdata);
                        liste.setAdapter(listadapter);
                        liste.setOnItemClickListener((parent, view, position, id1) -> {
                            // Only "exam" and "cat" types react to taps; items of any other type
                            // are shown but do nothing when tapped.
                            if (listdata.get(position).getType().equals("exam")) {
                                Intent exam = new Intent(getApplicationContext(), com.fenroren.Activities.exam.class);
                                exam.putExtra("id", listdata.get(position).getId());
                                exam.putExtra("questime", listdata.get(position).getQuestime());
                                exam.putExtra("point", listdata.get(position).getPoint());
                                startActivity(exam);
                            } else if (listdata.get(position).getType().equals("cat")) {
                                // The child screen receives both id and title, so it shows the
                                // tapped name and its back press returns to this screen.
                                Intent intent = new Intent(getApplicationContext(), categories.class);
                                intent.putExtra("id", listdata.get(position).getId());
                                intent.putExtra("title", listdata.get(position).getTitle());
                                startActivity(intent);
                            }
                        });
                    } catch (Exception e) {
                        // Any parse failure, including one bad entry, shows the same connection
                        // error as a network failure, and the list stays empty.
                        Toast.makeText(categories.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    Toast.makeText(categories.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                });
        queue.add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        final Intent i = getIntent();
        // A screen opened with an id uses normal back, which returns to whatever started it, such
        // as the parent level; the root level goes to MainActivity instead.
        if (i.hasExtra("id")) {
            super.onBackPressed();
        } else {
            IntentManager.goActivity(categories.this, MainActivity.class);
        }
    }

}
