/*
 * Lets the user pick one or more categories and a question count, then starts a random exam if
 * they hold enough jokers. getlist loads the categories from the server into listdata with every
 * item unselected, and grid taps flip an item's selected flag between "0" and "1". The
 * question-count dialog stores the chosen text in sorusay. The go button joins the ids of the
 * selected items with commas, checks both choices, and compares the user's joker count with the
 * required count before passing the limit and cat extras to rndexam. A bottom bar links to other
 * screens, and a banner ad fills the main frame.
 */
package com.fenroren.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenroren.Adapters.rndcategoryadapter;
import com.fenroren.AdmobAds.AdaptiveBannerAds;
import com.fenroren.AdmobAds.AwoInterstitialAds;
import com.fenroren.Models.rndcategory;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;
import com.google.android.gms.ads.AdView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class rndcategories extends AppCompatActivity {
    ImageView bar_back,bat_settings,btngo;
    TextView bar_title,tv_subtitle,tv_note;
    LinearLayout kacsoru;
    /**
     * Empty until a count is picked in the dialog; the go button treats an empty value as meaning
     * no count has been chosen.
     */
    String sorusay="";
    GridView liste;
    rndcategoryadapter listadapter;
    /**
     * Created empty before the request in getlist and filled only when the response arrives, so an
     * early tap on go finds nothing selected.
     */
    ArrayList<rndcategory> listdata;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AwoInterstitialAds.OnbackPressedAds(this);
        setContentView(R.layout.activity_rndcategories);
        ImageView bar_main=findViewById(R.id.bar_main);
        ImageView bar_categories=findViewById(R.id.bar_categories);
        ImageView bar_leaderboard=findViewById(R.id.bar_leaderboard);
        ImageView bar_profile=findViewById(R.id.bar_profile);
        bar_main.setOnClickListener(v -> IntentManager.goActivity(rndcategories.this,MainActivity.class));
        bar_categories.setOnClickListener(v -> IntentManager.goActivity(rndcategories.this,categories.class));
        bar_leaderboard.setOnClickListener(v -> IntentManager.goActivity(rndcategories.this,leaderboard.class));
        bar_profile.setOnClickListener(v -> IntentManager.goActivity(rndcategories.this,earnjoker.class));

        bar_title=findViewById(R.id.bar_title);
        tv_subtitle=findViewById(R.id.tv_subtitle);
        tv_note=findViewById(R.id.tv_note);
        liste=findViewById(R.id.liste);
        bar_back=findViewById(R.id.bar_back);
        bat_settings=findViewById(R.id.bat_settings);
        btngo=findViewById(R.id.btngo);
        kacsoru=findViewById(R.id.kacsoru);

        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        tv_subtitle.setTypeface(TypefaceManager.Book(getApplicationContext()));
        tv_note.setTypeface(TypefaceManager.Book(getApplicationContext()));
        // In the note, '#' is replaced by the joker cost of a random exam and '*' by the user's
        // joker count, both read as strings from preferences.
        tv_note.setText(getString(R.string.rndcat_note).replace("#",PreferencesManager.getPrefData(getApplicationContext(),"rndcatjoker")).replace("*",PreferencesManager.getPrefData(getApplicationContext(),"joker")));

        bar_back.setOnClickListener(v -> IntentManager.goActivity(rndcategories.this,MainActivity.class));
        bat_settings.setOnClickListener(v -> IntentManager.goActivity(rndcategories.this,settings.class));

        getlist();

        kacsoru.setOnClickListener(v -> {
            AlertDialog.Builder builder=new AlertDialog.Builder(rndcategories.this);
            builder.setTitle(getString(R.string.rndcat_tv));
            // The four options come from string resources. The text of the chosen item, not its
            // index, is what ends up in sorusay.
            final ArrayAdapter<String> arrayAdapter=new ArrayAdapter<>(rndcategories.this,android.R.layout.select_dialog_singlechoice);
            arrayAdapter.add(getString(R.string.num_5));
            arrayAdapter.add(getString(R.string.num_10));
            arrayAdapter.add(getString(R.string.num_15));
            arrayAdapter.add(getString(R.string.num_20));
            builder.setNegativeButton(getString(R.string.exam_alert_wq_cancel), (dialog, which) -> dialog.dismiss());
            builder.setAdapter(arrayAdapter, (dialog, which) -> {
                try{
                    String strName=arrayAdapter.getItem(which);
                    // The displayed text is stored as is, so the limit extra passed to rndexam is
                    // exactly the resource string.
                    sorusay=strName;
                    tv_subtitle.setText(getString(R.string.rndcat_tvtxt).replace("#",strName));
                }catch (SecurityException ex){}
            });
            builder.show();
        });

        btngo.setOnClickListener(v -> {
            try {
                String selected="";
                // Builds a comma-terminated id list. For example, selected items with ids 3 and 7
                // give "3,7,", which removeLastChar turns into "3,7".
                for(int i=0;i<listdata.size();i++){
                    if (listdata.get(i).getSelected().equals("1")){
                        selected+=listdata.get(i).getId()+",";
                    }
                }
                String category=removeLastChar(selected);
                // An empty result means no category was selected.
                if (category.length()<1){
                    Toast.makeText(this, getString(R.string.rndcat_alert_select), Toast.LENGTH_SHORT).show();
                }
                else{
                    if (sorusay.length()<1){
                        Toast.makeText(this, getString(R.string.rndcat_alert_select_ques), Toast.LENGTH_SHORT).show();
                    }else{
                        // Both counts are parsed from preference strings. A missing or non-numeric
                        // value throws and lands in the catch below, which shows the
                        // select-a-category toast.
                        int appjoker=Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(),"rndcatjoker"));
                        int userjoker=Integer.parseInt(PreferencesManager.getPrefData(getApplicationContext(),"joker"));
                        // Equal counts pass; for example, a cost of 2 with 2 jokers opens the
                        // exam. No jokers are deducted at this point.
                        if (userjoker>=appjoker){
                            // rndexam receives the question count as the "limit" extra and the
                            // comma-separated ids as the "cat" extra.
                            Intent intent = new Intent(getApplicationContext(), rndexam.class);
                            intent.putExtra("limit", sorusay);
                            intent.putExtra("cat", category);
                            startActivity(intent);
                        }else{
                            Toast.makeText(this, getString(R.string.exam_alert_jokererr), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            catch (Exception ex){Toast.makeText(this, getString(R.string.rndcat_alert_select), Toast.LENGTH_SHORT).show();}
        });

        // The ad view is built in code and handed to the helper together with its container.
        AdView mAdView=new AdView(this);
        FrameLayout mAdviewContainer=findViewById(R.id.mainframe);
        AdaptiveBannerAds.AdaptiveBannerAds(mAdView,mAdviewContainer,rndcategories.this);
    }

    /**
     * Removes only the final character; null and empty strings are returned unchanged.
     */
    public String removeLastChar(String str) {
        if (str != null && str.length() != 0) {str = str.substring(0, str.length() - 1);}
        return str;
    }

    void getlist(){
        listdata=new ArrayList<>();
        RequestQueue queue = URLGenerate.queue(getApplicationContext());
        // Sends the stored apicode with the "rndcategories" action.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setDefaultURL("rndcategories", PreferencesManager.getPrefData(getApplicationContext(),"apicode")), response -> {
            // Any failure while parsing, a missing key included, ends in the connection error
            // toast; items added before the failure stay in listdata.
            try {
                JSONObject obj = new JSONObject(response);
                JSONArray dataArray  = obj.getJSONArray("rndcategories");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(i);
                    rndcategory item = new rndcategory();
                    // Encoding the text to UTF-8 and decoding it back with UTF-8 yields the same
                    // string.
                    item.setId(new String(jsonObject.getString("id").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8));
                    item.setImg(new String(jsonObject.getString("img").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8));
                    item.setTitle(new String(jsonObject.getString("title").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8));
                    // Every item starts unselected, so reloading the list clears earlier choices.
                    item.setSelected("0");
                    listdata.add(item);}
                // The adapter shares listdata, so flag changes made in the click handler appear
                // once notifyDataSetChanged runs.
                listadapter = new rndcategoryadapter(getApplicationContext(), R.layout.item_rndcat, listdata);
                liste.setAdapter(listadapter);
                // Tapping a category toggles its selection
                liste.setOnItemClickListener((parent, view, position, id) -> {
                    if (listdata.get(position).getSelected().equals("1")){listdata.get(position).setSelected("0");}
                    else{listdata.get(position).setSelected("1");}
                    listadapter.notifyDataSetChanged();
                });
            } catch (Exception ex) {Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();}
        }, error -> Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show());
        queue.add(stringRequest);
    }

    /**
     * Back returns to the main screen.
     */
    @Override
    public void onBackPressed() {IntentManager.goActivity(rndcategories.this,MainActivity.class);}
}
