/*
 * Exercises the forms and server-backed pages reachable from settings. The native form is checked
 * through its field errors and toasts, and its stored record is read back from the server's
 * private submitted list. Each WebView screen is checked in two halves. The first is the URL it
 * loaded, fetched over HTTP to confirm the server serves the expected page. The second is how the
 * screen reacts to a result page: fetch posts a form body, and pageFinished hands the reply to the
 * screen. The file-chooser test answers each screen's chooser through the activity it starts.
 */
package com.fenroren;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenroren.Activities.MainActivity;
import com.fenroren.Activities.avatarupload;
import com.fenroren.Activities.oyunlar;
import com.fenroren.Activities.profil;
import com.fenroren.Activities.sendquestion;
import com.fenroren.Activities.settings;
import com.fenroren.Activities.splash;
import com.fenroren.Activities.wvpage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** Send a question, the about page, avatar upload, profile edit and games: forms and server pages. */
public class PagesTest extends AppHarness {

    @Test
    public void aQuestionIsCheckedThenStoredByTheServer() throws Exception {
        settings from = settingsOf("seed-test");
        from.findViewById(R.id.ll_sendques).performClick();
        sendquestion form = opened(from, sendquestion.class);
        EditText ques = form.findViewById(R.id.ques), opt1 = form.findViewById(R.id.opt1);
        // Padded three-letter text is refused with reg_tv_err1 on the question field.
        ques.setText("  abc ");
        form.findViewById(R.id.send).performClick();
        assertEquals(form.getString(R.string.reg_tv_err1), ques.getError().toString());
        ques.setText("Hangi gezegen halkalıdır?");
        form.findViewById(R.id.send).performClick();
        // With a question present, the empty first option is the next field flagged.
        assertEquals(form.getString(R.string.reg_tv_err), opt1.getError().toString());
        opt1.setText("Satürn");
        ((EditText) form.findViewById(R.id.opt2)).setText("Merkür");
        ((EditText) form.findViewById(R.id.opt3)).setText("Venüs");
        // Item 0 of the answer dialog is what the server later stores as answer A.
        form.findViewById(R.id.trueans).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Ticking img_check is what makes the stored chk1 equal 1.
        form.findViewById(R.id.img_check).performClick();
        form.findViewById(R.id.send).performClick();
        // The send is not immediate, so the test waits for any toast, then checks that it is the
        // success one.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(form.getString(R.string.sq_alert_ok), ShadowToast.getTextOfLatestToast());
        // Reads the server's private submitted list by reflection and takes its first entry as
        // this submission.
        java.lang.reflect.Field f = server.getClass().getDeclaredField("submitted");
        f.setAccessible(true);
        JSONObject stored = (JSONObject) ((List<?>) f.get(server)).get(0);
        assertEquals("Hangi gezegen halkalıdır?", stored.getString("question"));
        assertEquals("Venüs", stored.getString("opt3"));
        assertEquals("A", stored.getString("answer"));
        assertEquals("1", stored.getString("chk1"));
    }

    @Test
    public void theAboutPageShowsTheServersPageAndReturnsToSettings() throws Exception {
        settings from = settingsOf("seed-test");
        from.findViewById(R.id.ll_hakkimizda).performClick();
        wvpage about = opened(from, wvpage.class);
        assertEquals(about.getString(R.string.wv_abotume), ((TextView) about.findViewById(R.id.bar_title)).getText().toString());
        // The last loaded URL names the page and the signed-in apicode.
        String url = shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "index2.php?get=hakkimizda&apicode=seed-test", url);
        // Fetching that URL confirms the server answers it with the about heading.
        assertTrue(fetch(url, null, null).contains("<h2>Hakkımızda</h2>"));
        // bar_back returns to settings.
        about.findViewById(R.id.bar_back).performClick();
        opened(about, settings.class);
    }

    @Test
    public void avatarUploadResultsLeadToSplashOrBackToSettings() throws Exception {
        settings from = settingsOf("seed-test");
        from.findViewById(R.id.ll_avatar).performClick();
        avatarupload upload = opened(from, avatarupload.class);
        WebView web = upload.findViewById(R.id.webview);
        assertEquals(server.baseUrl() + "avatar/index.php?&apicode=seed-test", shadowOf(web).getLastLoadedUrl());
        // The served upload form posts to avatardb.php with the same apicode, which is the result
        // URL used below.
        assertTrue(fetch(shadowOf(web).getLastLoadedUrl(), null, null).contains("action=\"avatardb.php?apicode=seed-test\""));

        String result = server.baseUrl() + "avatar/avatardb.php?apicode=seed-test";
        String type = "multipart/form-data; boundary=b0";
        String body = "--b0\r\nContent-Disposition: form-data; name=\"avatar\"; filename=\"a.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n\u0089PNG\r\n\u001a\n\r\n--b0--\r\n";
        // The server's reply to the upload is handed to the screen as the finished page, which
        // must send it to splash with the avatar_ok toast.
        pageFinished(web, result, fetch(result, type, body.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
        opened(upload, splash.class);
        assertEquals(upload.getString(R.string.avatar_ok), ShadowToast.getTextOfLatestToast());

        // A freshly set-up upload screen for the failing case.
        avatarupload failed = Robolectric.buildActivity(avatarupload.class).setup().get();
        WebView web2 = failed.findViewById(R.id.webview);
        // The body holds only the closing boundary, so it has no parts, and that reply sends the
        // screen back to settings.
        pageFinished(web2, result, fetch(result, type, "--b0--\r\n".getBytes(UTF_8))); // no file chosen
        opened(failed, settings.class);
    }

    @Test
    public void profileResultPagesShowTheirMessagesOrLeadToSplash() throws Exception {
        settings from = settingsOf("seed-zeynep");
        from.findViewById(R.id.ll_profil).performClick();
        profil edit = opened(from, profil.class);
        WebView web = edit.findViewById(R.id.webview);
        // The profile page carries the apicode in get, and the served form is prefilled with the
        // account's username.
        assertEquals(server.baseUrl() + "profil.php?get=seed-zeynep", shadowOf(web).getLastLoadedUrl());
        assertTrue(fetch(shadowOf(web).getLastLoadedUrl(), null, null).contains("value=\"Zeynep\""));

        String result = server.baseUrl() + "profil.php?get=tamam";
        // Each row is a username, an email and the toast expected from the reply. In order: an
        // email another seed account holds, a username another account holds, then a valid change.
        String[][] cases = {
                {"Zeynep", "ayse@example.com", edit.getString(R.string.reg_err2)},
                {"Ayse", "zeynep@example.com", "Kullanıcı adı başkası tarafından kullanılıyor"},
                {"Zeynep K", "zeynep@example.com", "Profil başarılı bir şekilde güncellendi."}};
        for (String[] c : cases) {
            // Only spaces are encoded, as +, which is enough for these values in a form-urlencoded
            // body.
            String form = "apicode=seed-zeynep&username=" + c[0].replace(" ", "+") + "&email=" + c[1];
            pageFinished(web, result, fetch(result, "application/x-www-form-urlencoded", form.getBytes(UTF_8)));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // The successful update in the last row also sends the screen to splash.
        opened(edit, splash.class);
    }

    @Test
    public void fileFieldsOpenAPickerAndGetWhatItReturns() {
        settingsOf("seed-test");
        // A one-element holder, so the chooser callbacks, being lambdas, can store the URIs they
        // receive.
        Uri[][] got = new Uri[1][];
        avatarupload upload = Robolectric.buildActivity(avatarupload.class).setup().get();
        WebView web = upload.findViewById(R.id.webview);
        // With null params the avatar screen's chooser starts an activity of its own. Answering it
        // RESULT_OK with an empty Intent must still yield a URI ending in .jpg.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> got[0] = uris, null);
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, new Intent()); // camera photo
        assertTrue(got[0][0].toString().endsWith(".jpg"));

        profil edit = Robolectric.buildActivity(profil.class).setup().get();
        WebView web2 = edit.findViewById(R.id.webview);
        // The profile screen gets params whose createIntent asks for an image, and the picked
        // content URI must come back unchanged.
        shadowOf(web2).getWebChromeClient().onShowFileChooser(web2, uris -> got[0] = uris, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        });
        Uri photo = Uri.parse("content://media/external/images/1");
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, got[0][0]);
    }

    @Test
    public void everyGameTileOpensItsPageThroughWvpage() {
        MainActivity main = signIn("seed-test");
        main.findViewById(R.id.mode_oyun).performClick();
        Activity games = opened(main, oyunlar.class);
        // pages and tiles are parallel arrays: the tile at index i must load
        // index2.php?get=pages[i].
        String[] pages = {"bigrush", "mtoplama", "woco"};
        int[] tiles = {R.id.bigrush, R.id.mtoplama, R.id.woco};
        for (int i = 0; i < 3; i++) {
            games.findViewById(tiles[i]).performClick();
            wvpage page = opened(games, wvpage.class);
            assertEquals(server.baseUrl() + "index2.php?get=" + pages[i] + "&apicode=seed-test",
                    shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            // A freshly set-up games screen for the next tile, so each click is checked from a new
            // screen.
            games = Robolectric.buildActivity(oyunlar.class).setup().get();
        }
    }

    /**
     * Signs in, then builds settings directly rather than navigating to it from the main screen.
     */
    private static settings settingsOf(String apicode) {
        signIn(apicode);
        return Robolectric.buildActivity(settings.class).setup().get();
    }

    /** What the WebView does when a page has loaded: the client's onPageFinished, then the page's HTML. */
    private static void pageFinished(WebView web, String url, String html) {
        // Loads the URL first so the WebView reports it as its current page, as a real load would.
        web.loadUrl(url);
        // The client's onPageFinished is expected to evaluate JavaScript, and the next line
        // answers that last evaluation.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // evaluateJavascript delivers a string result JSON-encoded, so the HTML is quoted the same
        // way before it reaches the callback.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(html));
        // Runs what the callback posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With a null body this is a GET. Writing a body turns it into a POST with the given
     * Content-Type.
     */
    private static String fetch(String url, String type, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            c.getOutputStream().write(body);
        }
        // getInputStream throws for an error status, so a failed request fails the test. The reply
        // is read as UTF-8 because the pages hold non-ASCII text.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }
}
