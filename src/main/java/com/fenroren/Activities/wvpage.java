/*
 * Shows a server page in a WebView for the page name passed in the "page" extra. The name picks
 * the title and the screen that back returns to, and together with the stored apicode it forms the
 * URL through URLGenerate.setDefaultURL.
 */
package com.fenroren.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;

public class wvpage extends AppCompatActivity {

    TextView bar_title;
    ImageView bar_back;
    String page;
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wvpage);

        bar_title = findViewById(R.id.bar_title);
        bar_back = findViewById(R.id.bar_back);
        webview = findViewById(R.id.webview);

        //Font ataması
        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));

        // Intent VAR MI?
        Intent intent = getIntent();
        // Without the extra there is no page to load, so the screen redirects to MainActivity and
        // returns before any listener or WebView setup runs.
        if (intent.hasExtra("page")) {
            page = intent.getStringExtra("page");
        } else {
            IntentManager.goActivity(this, MainActivity.class);
            return;
        }

        // Geri butonu
        bar_back.setOnClickListener(v -> {
            // "hakkimizda" returns to settings. Every other page, including "yarisma", returns to
            // MainActivity.
            if (page.equals("hakkimizda")) {
                IntentManager.goActivity(wvpage.this, settings.class);
            } else if (page.equals("yarisma")) {
                IntentManager.goActivity(wvpage.this, MainActivity.class);
            } else {
                IntentManager.goActivity(wvpage.this, MainActivity.class);
            }
        });

        if (page.equals("hakkimizda")) {
            bar_title.setText(getString(R.string.wv_abotume));
        } else if (page.equals("yarisma")) {
            bar_title.setText(getString(R.string.wv_yarisma));
        } else {
            // An unknown page name still loads its URL below, but with an empty title.
            bar_title.setText("");
        }

        // These settings are applied before loadUrl so that they already hold for the first page
        // load; JavaScript is on for the served page.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.loadUrl(URLGenerate.setDefaultURL(page, PreferencesManager.getPrefData(getApplicationContext(), "apicode")));
    }
    @Override
    public void onBackPressed() {
        // Repeats the back-arrow mapping so that the system back button and the toolbar arrow end
        // on the same screen.
        if (page.equals("hakkimizda")) {
            IntentManager.goActivity(this, settings.class);
        } else if (page.equals("yarisma")) {
            IntentManager.goActivity(this, MainActivity.class);
        } else {
            IntentManager.goActivity(this, MainActivity.class);
        }
    }
}
