/*
 * Shows three HTML panels and three circular avatar images, all filled from one server reply.
 * onCreate sets up navigation, configures each WebView with setWebviewSettings and gives each
 * avatar a placeholder through setLoadDefaultImage. It then requests the "oduller" endpoint with
 * the stored apicode. The reply holds HTML for odul1 to odul3, plus a point total, avatar URL and
 * username for ranks 1 to 3. setLoadImage replaces each placeholder with the remote avatar and
 * adds a tap Toast.
 */
package com.fenroren.Activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;

import org.json.JSONException;
import org.json.JSONObject;

public class oduller extends AppCompatActivity {

    TextView bar_title;
    WebView odul1,odul2,odul3;
    /**
     * user1, user2 and user3 match the "1", "2" and "3" key prefixes in the reply, in that order.
     */
    ImageView user1,user2,user3,bar_back,bat_settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oduller);

        ImageView bar_main = findViewById(R.id.bar_main);
        ImageView bar_categories = findViewById(R.id.bar_categories);
        ImageView bar_leaderboard = findViewById(R.id.bar_leaderboard);
        ImageView bar_profile = findViewById(R.id.bar_profile);

        // The bottom-bar handlers open the same four screens as in the other activities, each as a
        // new activity.
        bar_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.goActivity(oduller.this, MainActivity.class);
            }
        });
        bar_categories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.goActivity(oduller.this, categories.class);
            }
        });
        bar_leaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.goActivity(oduller.this, leaderboard.class);
            }
        });
        bar_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.goActivity(oduller.this, earnjoker.class);
            }
        });


        bar_title = findViewById(R.id.bar_title);
        bar_back = findViewById(R.id.bar_back);
        bat_settings = findViewById(R.id.bat_settings);

        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));

        odul1 = findViewById(R.id.odul1);
        odul2 = findViewById(R.id.odul2);
        odul3 = findViewById(R.id.odul3);

        user1 = findViewById(R.id.user1);
        user2 = findViewById(R.id.user2);
        user3 = findViewById(R.id.user3);

        bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.goActivity(oduller.this, MainActivity.class);
            }
        });
        bat_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.goActivity(oduller.this, settings.class);
            }
        });

        // Settings are applied before any content loads, so JavaScript and the layout options
        // already apply when the HTML from the reply arrives.
        setWebviewSettings(odul1);
        setWebviewSettings(odul2);
        setWebviewSettings(odul3);

        // The placeholder is shown while the request runs and stays in place if the request fails
        // or the reply cannot be parsed.
        setLoadDefaultImage(user1);
        setLoadDefaultImage(user2);
        setLoadDefaultImage(user3);

        RequestQueue queue = URLGenerate.queue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URLGenerate.setDefaultURL("oduller", PreferencesManager.getPrefData(getApplicationContext(),"apicode")),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // With a null base URL, relative links in the HTML resolve against
                            // about:blank. The content is loaded as text/html in UTF-8.
                            odul1.loadDataWithBaseURL(null,jsonObject.getString("odul1"), "text/html", "utf-8", null);
                            odul2.loadDataWithBaseURL(null,jsonObject.getString("odul2"), "text/html", "utf-8", null);
                            odul3.loadDataWithBaseURL(null,jsonObject.getString("odul3"), "text/html", "utf-8", null);

                            // Keys combine a rank digit with a field name, for example
                            // "1totalpoint", "1avatar" and "1username" for user1. A missing key
                            // throws and stops the remaining images from updating, but panels
                            // already loaded keep their HTML.
                            setLoadImage(jsonObject.getString("1totalpoint"),jsonObject.getString("1avatar"),jsonObject.getString("1username"),user1);
                            setLoadImage(jsonObject.getString("2totalpoint"),jsonObject.getString("2avatar"),jsonObject.getString("2username"),user2);
                            setLoadImage(jsonObject.getString("3totalpoint"),jsonObject.getString("3avatar"),jsonObject.getString("3username"),user3);

                        } catch (JSONException e) {
                            Toast.makeText(oduller.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(oduller.this, getString(R.string.conn_err), Toast.LENGTH_SHORT).show();
                    }
                }
        );
        queue.add(stringRequest);
    }

    /**
     * Looks up a drawable by its resource name at runtime. Android returns 0 when no drawable has
     * that name.
     */
    public int getImage(String imageName) {
        return getResources().getIdentifier(imageName, "drawable", getPackageName());
    }

    void setLoadDefaultImage(ImageView img){
        // circleCropTransform crops to a circle, so the placeholder and the later avatar have the
        // same shape.
        Glide.with(this).load(getImage("oval_oduller")).apply(RequestOptions.circleCropTransform()).into(img);
    }

    /**
     * point and username are final because the anonymous click listener captures them.
     */
    void setLoadImage(final String point,String image,final String username,ImageView img){
        img.setTag("");
        // This uses the application context, so unlike the placeholder load, the request is not
        // tied to this activity's lifecycle. The image value from the reply is passed to Glide as
        // a string, which Glide treats as a URL or path.
        Glide.with(getApplicationContext()).load(image).apply(RequestOptions.circleCropTransform()).into(img);
        img.setTag(username);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap shows the username and point total captured when the reply arrived, not
                // a fresh value.
                Toast.makeText(oduller.this, "Kullanıcı Adı:"+username+"\nPuanı:"+point, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Enables JavaScript and fits wide pages to the screen width using overview mode and a wide
     * viewport. It also sets UTF-8 as the default encoding and a light grey background. The plain
     * WebViewClient keeps link navigation inside the view instead of handing it to a browser.
     */
    void setWebviewSettings(final WebView webView){
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.parseColor("#e7e7e7"));
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onBackPressed() {
        // Back returns to MainActivity instead of popping the stack.
        IntentManager.goActivity(oduller.this, MainActivity.class);
    }


}
