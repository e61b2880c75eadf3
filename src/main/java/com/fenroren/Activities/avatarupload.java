/*
 * Lets a signed-in user upload a new avatar through a server page shown in a WebView, whose
 * address is built from the stored "apicode". When that page asks for a file, the WebChromeClient
 * keeps the WebView's callback and opens a chooser offering the gallery or the camera.
 * onActivityResult passes the picked or captured image back through that callback. After each page
 * load the page HTML is read back: on the "avatardb" page, "msg:1" sends the user to splash with a
 * success toast, and anything else returns to settings. Load errors and the back button also
 * return to settings.
 */
package com.fenroren.Activities;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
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
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.Utils.URLGenerate;

import java.io.File;

public class avatarupload extends AppCompatActivity {
    TextView bar_title;
    ImageView bar_back;
    WebView webview;

    /**
     * The two callback forms are completed in onActivityResult, which answers whichever is
     * non-null and checks this single-Uri form first.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessages;
    /**
     * Target file for a camera capture. It is set in openImageChooser and returned when the result
     * intent carries no data.
     */
    private Uri mCapturedImageURI = null;

    private final static int MY_CAMERA_REQUEST_CODE = 100;
    private static final int FILECHOOSER_RESULTCODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatarupload);

        bar_title = findViewById(R.id.bar_title);
        bar_back = findViewById(R.id.bar_back);
        webview = findViewById(R.id.webview);

        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));

        bar_back.setOnClickListener(view -> IntentManager.goActivity(avatarupload.this, settings.class));

        // JavaScript must be enabled for the evaluateJavascript call in onPageFinished to run.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.loadUrl(URLGenerate.setAvatarUploadURL(PreferencesManager.getPrefData(getApplicationContext(), "apicode")));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webview.loadUrl("about:blank");
                IntentManager.goActivity(avatarupload.this, settings.class);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // The page HTML comes back as a JSON-encoded string, and the checks below use
                    // only substring matches. Only a page whose URL contains "avatardb" is judged;
                    // other pages pass through unchanged. Exceptions thrown here are swallowed.
                    webview.evaluateJavascript(
                            "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();",
                            html -> {
                                if (webview.getUrl().contains("avatardb")) {
                                    if (html.contains("msg:1")) {
                                        IntentManager.goActivity(avatarupload.this, splash.class);
                                        Toast.makeText(avatarupload.this, getString(R.string.avatar_ok), Toast.LENGTH_SHORT).show();
                                    } else {
                                        IntentManager.goActivity(avatarupload.this, settings.class);
                                    }
                                }

                            }
                    );
                } catch (Exception ex) {
                }
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app will answer through filePathCallback,
                // which is kept until onActivityResult completes it.
                mUploadMessages = filePathCallback;
                openImageChooser();
                return true;
            }

        });
    }


    /**
     * Builds a chooser whose main option is any openable image. Its extra option is a camera
     * capture that writes to a timestamped JPEG under Pictures/FolderName, such as
     * IMG_<millis>.jpg. The file's Uri is remembered so a capture can be returned even when the
     * result has no data. Failures are only logged.
     */
    private void openImageChooser() {
        try {
            File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FolderName");

            if (!imageStorageDir.exists()) {
                imageStorageDir.mkdirs();
            }

            File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
            mCapturedImageURI = Uri.fromFile(file); // save to the private variable

            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");

            Intent chooserIntent = Intent.createChooser(i, "Resim Sec");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});

            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Results for other request codes, or with no pending callback, are ignored.
            if (null == this.mUploadMessage && null == this.mUploadMessages) {
                return;
            }

            if (null != this.mUploadMessage) {
                handleUploadMessage(requestCode, resultCode, intent);
            }

            else if (null != this.mUploadMessages) {
                handleUploadMessages(requestCode, resultCode, intent);
            }

        }
    }

    /**
     * A cancelled or failed pick yields null. Otherwise the result is the intent's data Uri, or
     * the camera file when the intent is null. The callback is answered once and then cleared.
     */
    private void handleUploadMessage(final int requestCode, final int resultCode, final Intent intent) {
        Uri result = null;

        try {
            if (resultCode != RESULT_OK) {
                result = null;
            } else {
                // retrieve from the private variable if the intent is null
                result = intent == null ? mCapturedImageURI : intent.getData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mUploadMessage.onReceiveValue(result);
        mUploadMessage = null;
    }

    private void handleUploadMessages(final int requestCode, final int resultCode, final Intent intent) {
        Uri[] results = null;

        try {
            if (resultCode != RESULT_OK) {
                results = null;
            } else {
                // Gallery picks arrive as a data string or as ClipData. A camera capture writes to
                // EXTRA_OUTPUT and may return no data, so the else branch falls back to
                // mCapturedImageURI.
                if (intent != null && (intent.getDataString() != null || intent.getClipData() != null)) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // When both are present, the data string replaces the ClipData array, e.g. two
                    // clip items plus a data string yield a one-element array.
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                } else {
                    results = new Uri[]{mCapturedImageURI};
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback is answered even with null on cancel, then cleared so the next file request
        // starts with a fresh callback.
        mUploadMessages.onReceiveValue(results);
        mUploadMessages = null;
    }

    @Override
    public void onBackPressed() {
        // Back always leads to settings.
        IntentManager.goActivity(avatarupload.this, settings.class);
    }
}
