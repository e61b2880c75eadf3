/*
 * Hosts the server's profile page in a WebView and reacts to what the page reports after each
 * load. The page URL is built from the stored apicode. When a page finishes loading and the
 * current URL contains "tamam", the page's HTML is read back with JavaScript. A marker such as
 * "msg:1" in that HTML then decides between going to splash and showing an error Toast. File
 * inputs in the page open the system chooser through onShowFileChooser, and onActivityResult
 * passes the chosen Uri back to the page.
 */
package com.fenroren.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.URLGenerate;

public class profil extends AppCompatActivity {
    ImageView bar_back;
    TextView bar_title;
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profil);

        bar_back = findViewById(R.id.bar_back);
        webview = findViewById(R.id.webview);

        bar_back.setOnClickListener(view -> IntentManager.goActivity(profil.this, settings.class));

        // JavaScript must be enabled both for the page's own scripts and for the
        // evaluateJavascript call in onPageFinished.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.loadUrl(URLGenerate.setprofilurl(PreferencesManager.getPrefData(getApplicationContext(),"apicode")));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error blanks the view and leaves for settings, so a failed page is
                // never left on screen.
                webview.loadUrl("about:blank");
                IntentManager.goActivity(profil.this, settings.class);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                try{
                    // The script returns the document's markup wrapped in html tags. The callback
                    // receives it as a JSON-encoded string, so the markers are found with contains
                    // instead of by parsing.
                    webview.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();",
                            html -> {
                                // Only pages whose URL contains "tamam" are checked. Any other
                                // page finishes loading without any action. "msg:1" is tested
                                // first, so it takes priority if more than one marker appears.
                                if(webview.getUrl().contains("tamam")){
                                    if(html.contains("msg:1")){
                                        IntentManager.goActivity(profil.this,splash.class);
                                        Toast.makeText(profil.this, "Profil başarılı bir şekilde güncellendi.", Toast.LENGTH_SHORT).show();
                                    }else if(html.contains("msg:2")){
                                        Toast.makeText(profil.this, getString(R.string.reg_err2), Toast.LENGTH_SHORT).show();
                                    }else if(html.contains("msg:3")){
                                        Toast.makeText(profil.this, "Kullanıcı adı başkası tarafından kullanılıyor", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } catch (Exception ignored) { }}
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,FileChooserParams fileChooserParams) {
                // The callback is kept in a field until the chooser result comes back through
                // onActivityResult.
                mUploadMessages = filePathCallback;
                startActivityForResult(fileChooserParams.createIntent(), 1);
                // Returning true tells the WebView that the app will answer the callback.
                return true;
            }
        });

    }

    private ValueCallback<Uri> mUploadMessage;
    private final Uri mCapturedImageURI = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The WebView expects each chooser callback to be answered once. Passing null on cancel or
        // empty data lets the page open the chooser again. Clearing the field afterwards prevents
        // a second delivery. For example, if the user backs out, resultCode is not RESULT_OK, so
        // null is delivered.
        if (mUploadMessages != null) {
            mUploadMessages.onReceiveValue(resultCode == RESULT_OK && intent != null && intent.getData() != null ? new Uri[]{intent.getData()} : null);
            mUploadMessages = null;
        }
    }

    private ValueCallback<Uri[]> mUploadMessages;

    private void handleUploadMessage(final int requestCode,final int resultCode,final Intent intent){
        Uri result = null;
        if (resultCode == android.app.Activity.RESULT_OK) {
            try{
                result = intent == null ? mCapturedImageURI : intent.getData();
            }catch(Exception e){
                result = null;
                e.printStackTrace();
            }
        }
        mUploadMessage.onReceiveValue(result);
        mUploadMessage = null;
    }

    @Override
    public void onBackPressed() {
        IntentManager.goActivity(profil.this, settings.class);
    }

}
