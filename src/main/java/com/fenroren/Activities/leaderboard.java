/*
 * Shows a leaderboard fetched from the server, with three tabs for the overall, monthly and daily
 * tables. Each tab is tied to an endpoint name that getTablo also uses as the JSON array key.
 * getTablo parses the reply into listdata and pulls the rank 1 to 3 entries of other players out
 * into the three podium images, storing their username and points as view tags. It hands the
 * remaining rows to leaderadapter. The podium click listeners read those tags at tap time, so they
 * show the values of the last reply processed. Each tab switch starts a new request whose reply
 * supersedes any earlier one still pending.
 */
package com.fenroren.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenroren.Adapters.leaderadapter;
import com.fenroren.Models.leader;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class leaderboard extends AppCompatActivity {
    ImageView user1,user2,user3,bar_back,bat_settings,ul_gunluk,ul_aylik,ul_genel;
    TextView bar_title,gunluk,aylik,genel;
    ArrayList<leader> listdata;
    leaderadapter listadapter;
    ListView liste;
    FrameLayout frm1,frm2,frm3;
    LinearLayout ll_gunluk,ll_aylik,ll_genel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);

        ImageView bar_main=findViewById(R.id.bar_main);
        ImageView bar_categories=findViewById(R.id.bar_categories);
        ImageView bar_leaderboard=findViewById(R.id.bar_leaderboard);
        ImageView bar_profile=findViewById(R.id.bar_profile);


        // The bottom bar leads to the other top-level screens; the leaderboard icon is only
        // switched to its active drawable and gets no listener.
        bar_main.setOnClickListener(v->IntentManager.goActivity(this,MainActivity.class));
        bar_categories.setOnClickListener(v->IntentManager.goActivity(this,categories.class));
        bar_leaderboard.setImageResource(R.drawable.bottombar_leader_active);
        bar_profile.setOnClickListener(v->IntentManager.goActivity(this,earnjoker.class));

        bar_title=findViewById(R.id.bar_title);
        liste=findViewById(R.id.liste);
        bar_back=findViewById(R.id.bar_back);
        bat_settings=findViewById(R.id.bat_settings);
        user1=findViewById(R.id.user1);
        user2=findViewById(R.id.user2);
        user3=findViewById(R.id.user3);
        frm1=findViewById(R.id.frm1);
        frm2=findViewById(R.id.frm2);
        frm3=findViewById(R.id.frm3);

        genel=findViewById(R.id.genel);
        gunluk=findViewById(R.id.gunluk);
        aylik=findViewById(R.id.aylik);

        ll_genel=findViewById(R.id.ll_genel);
        ll_gunluk=findViewById(R.id.ll_gunluk);
        ll_aylik=findViewById(R.id.ll_aylik);

        ul_genel=findViewById(R.id.ul_genel);
        ul_aylik=findViewById(R.id.ul_aylik);
        ul_gunluk=findViewById(R.id.ul_gunluk);

        gunluk.setTypeface(TypefaceManager.Light(getApplicationContext()));
        aylik.setTypeface(TypefaceManager.Light(getApplicationContext()));
        // genel starts in the bold face because the first request below loads the overall
        // "leaderboard" table.
        genel.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));

        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        bar_back.setOnClickListener(v->{
            IntentManager.goActivity(this,MainActivity.class);
        });
        bat_settings.setOnClickListener((View v)->{
            IntentManager.goActivity(this,settings.class);
        });

        // The banner is built in code and added to the adView frame only when the removeAds
        // preference is not exactly "true"; its unit id comes from the "banner" preference.
        if(!PreferencesManager.getPrefData(this,"removeAds").equals("true")){
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.LARGE_BANNER);
            mAdView.setAdUnitId(PreferencesManager.getPrefData(getApplicationContext(),"banner"));
            FrameLayout layout=findViewById(R.id.adView);
            layout.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // The podium listeners are attached once; what they show changes with the tags getTablo
        // sets on each reply.
        setOnClickListeners(user1);
        setOnClickListeners(user2);
        setOnClickListeners(user3);
        getTablo("leaderboard");

        ll_aylik.setOnClickListener(v->{
            // Detaching the adapter empties the list at once, so the old tab's rows are not shown
            // while the new table loads. The three tab listeners differ only in which underline
            // and label they highlight and which endpoint they request.
            liste.setAdapter(null);
            ul_gunluk.setVisibility(View.INVISIBLE);
            ul_genel.setVisibility(View.INVISIBLE);
            ul_aylik.setVisibility(View.VISIBLE);
            gunluk.setTypeface(TypefaceManager.Light(getApplicationContext()));
            genel.setTypeface(TypefaceManager.Light(getApplicationContext()));
            aylik.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
            getTablo("monthleaderboard");
        });
        ll_gunluk.setOnClickListener(v->{
            liste.setAdapter(null);
            ul_aylik.setVisibility(View.INVISIBLE);
            ul_genel.setVisibility(View.INVISIBLE);
            ul_gunluk.setVisibility(View.VISIBLE);
            aylik.setTypeface(TypefaceManager.Light(getApplicationContext()));
            genel.setTypeface(TypefaceManager.Light(getApplicationContext()));
            gunluk.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
            getTablo("dailyleaderboard");

        });
        ll_genel.setOnClickListener(v->{
            liste.setAdapter(null);
            ul_aylik.setVisibility(View.INVISIBLE);
            ul_gunluk.setVisibility(View.INVISIBLE);
            ul_genel.setVisibility(View.VISIBLE);
            aylik.setTypeface(TypefaceManager.Light(getApplicationContext()));
            gunluk.setTypeface(TypefaceManager.Light(getApplicationContext()));
            genel.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
            getTablo("leaderboard");
        });

    }
    /**
     * tip is used both as the endpoint name and as the key of the array in the reply. For example,
     * "monthleaderboard" expects {"monthleaderboard":[...]}. listdata is replaced when the request
     * is made, not when the reply arrives; a reply whose list a later tab's request has replaced
     * is dropped.
     */
    void getTablo(String tip){
        ArrayList<leader> rows=listdata=new ArrayList<>();
        RequestQueue queue= URLGenerate.queue(getApplicationContext());
        String url=URLGenerate.setDefaultURL(tip,PreferencesManager.getPrefData(getApplicationContext(),"apicode"));
        StringRequest stringRequest=new StringRequest(Request.Method.GET,url, (String response)->{
            if(rows!=listdata) return;
            try {
                // Any parse error skips setting the adapter, so the list stays as it was (after a
                // tab switch, empty) and conn_err is shown.
                JSONObject mainObject=new JSONObject(response);
                JSONArray jsonArray = mainObject.getJSONArray(tip);
                for(int i=0; i<jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    leader lead = new leader();
                    // getString also returns numeric values as text, so a rank sent as the number
                    // 1 still matches "1" in the podium loop below.
                    lead.setId(new String(jsonObject.getString("id").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8));
                    lead.setAvatar(new String(jsonObject.getString("avatar").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8));
                    lead.setPoint(new String(jsonObject.getString("point").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8));
                    lead.setRank(new String(jsonObject.getString("rank").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8));
                    lead.setUsername(new String(jsonObject.getString("username").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8));
                    listdata.add(lead);
                }
                // Clears all three slots first, so a rank missing from this reply shows no avatar,
                // highlight or badge left over from the previous tab and gives no toast.
                try {
                    user1.setBackground(getDrawable(R.drawable.bg_grey));
                    ((ImageView)findViewById(R.id.img1)).setImageDrawable(null);
                    user1.setImageDrawable(null);
                    user2.setImageDrawable(null);
                    user3.setImageDrawable(null);
                    user1.setTag("null");
                    user2.setTag("null");
                    user3.setTag("null");
                    // listdata.remove(i) shifts later entries left, and the next checks in the
                    // same pass look at the new entry at i. For a reply ordered 1, 2, 3, 4, the
                    // pass at i = 0 removes rank 1, then the rank-2 entry now at index 0, then
                    // rank 3, leaving rank 4 at index 0 for the list. Any exception in this block
                    // is swallowed, and the adapter is still set with whatever listdata holds.
                    for(int i=0; i<listdata.size(); i++) {
                        // A rank-1 entry with id "user" marks the current player: it gets the
                        // highlight background and badge, stays in listdata, and leaves user1
                        // without an avatar or tag.
                        if (listdata.get(i).getRank().equals("1") && listdata.get(i).getId().equals("user")) {
                            user1.setBackground(getDrawable(R.drawable.oval_leader_user_current));
                            ImageView img1=findViewById(R.id.img1);
                            img1.setImageDrawable(getDrawable(R.drawable.userrank_1));
                        }
                        if (listdata.get(i).getRank().equals("1") && !listdata.get(i).getId().equals("user")) {
                            // Glide loads the avatar asynchronously into the podium image with a
                            // circular crop; the tag holds the text that the click listener
                            // toasts.
                            Glide.with(getApplicationContext()).load(listdata.get(i).getAvatar()).apply(RequestOptions.circleCropTransform()).into(user1);
                            user1.setTag("Kullanıcı Adı:" + listdata.get(i).getUsername() + "\nPuan:" + listdata.get(i).getPoint());
                            listdata.remove(i);
                        }
                        if (listdata.get(i).getRank().equals("2") && !listdata.get(i).getId().equals("user")) {
                            Glide.with(getApplicationContext()).load(listdata.get(i).getAvatar()).apply(RequestOptions.circleCropTransform()).into(user2);
                            user2.setTag("Kullanıcı Adı:" + listdata.get(i).getUsername() + "\nPuan:" + listdata.get(i).getPoint());
                            listdata.remove(i);
                        }
                        if (listdata.get(i).getRank().equals("3") && !listdata.get(i).getId().equals("user")) {
                            Glide.with(getApplicationContext()).load(listdata.get(i).getAvatar()).apply(RequestOptions.circleCropTransform()).into(user3);
                            user3.setTag("Kullanıcı Adı:" + listdata.get(i).getUsername() + "\nPuan:" + listdata.get(i).getPoint());
                            listdata.remove(i);
                        }
                    }

                }catch (Exception ee){
                }
                // Built from listdata, which the guard above made equal to rows, minus any podium
                // entries removed.
                listadapter =new leaderadapter(getApplicationContext(),R.layout.item_leader,listdata);
                liste.setAdapter(listadapter);

            }catch (Exception ee){
                Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
            }
        },(VolleyError error)->{
            // Unlike the success path, errors are not checked against listdata, so a failing
            // earlier request still shows this toast after a tab switch.
            Toast.makeText(this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
        });
        queue.add(stringRequest);
    }
    void setOnClickListeners(ImageView img){
        img.setOnClickListener(v->{
            // Tags are compared to the string "null" that getTablo puts on empty slots, so tapping
            // a slot with no other player gives no toast.
            if(!v.getTag().equals("null")){
                Toast.makeText(this, v.getTag().toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back goes through IntentManager to MainActivity, as bar_back does, instead of the
        // default back behavior.
        IntentManager.goActivity(this,MainActivity.class);
    }
}
