/*
 * Opens settings from the main screen for a seed account and checks what its controls do. The
 * sound and notification toggles swap their icons and keep their state in a newly built screen.
 * Each link starts the expected activity, and sign-out clears the stored identity before opening
 * reglog. The profile test first posts an avatar straight to the server, then checks the shown
 * name and email and waits for the avatar image.
 */
package com.fenroren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenroren.Activities.MainActivity;
import com.fenroren.Activities.avatarupload;
import com.fenroren.Activities.categories;
import com.fenroren.Activities.earnjoker;
import com.fenroren.Activities.leaderboard;
import com.fenroren.Activities.profil;
import com.fenroren.Activities.reglog;
import com.fenroren.Activities.sendquestion;
import com.fenroren.Activities.settings;
import com.fenroren.Activities.userprofile;
import com.fenroren.Activities.wvpage;
import com.fenroren.Utils.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

/** Settings (toggles, links, sign out) and the user profile. */
public class SettingsTest extends AppHarness {

    @Test
    public void togglesChangeTheirIconsAndAreKept() {
        settings screen = settings();
        // Sound starts off and notifications on, and one click on each flips both.
        assertIcons(screen, R.drawable.settings_toggle_off, R.drawable.settings_toggle_on);
        screen.findViewById(R.id.ll_sound).performClick();
        screen.findViewById(R.id.ll_notifi).performClick();
        assertIcons(screen, R.drawable.settings_toggle_on, R.drawable.settings_toggle_off);
        // A newly built settings screen shows the flipped state, so the choice was stored, not
        // just drawn.
        assertIcons(Robolectric.buildActivity(settings.class).setup().get(), R.drawable.settings_toggle_on, R.drawable.settings_toggle_off);
    }

    @Test
    public void linksOpenTheirScreens() {
        settings screen = settings();
        // views and screens are parallel arrays: clicking views[i] must start screens[i]. bar_back
        // and bar_main both lead to MainActivity, and bar_profile leads to earnjoker.
        int[] views = {R.id.ll_joker, R.id.ll_avatar, R.id.ll_profil, R.id.ll_sendques, R.id.bar_back,
                R.id.bar_main, R.id.bar_categories, R.id.bar_leaderboard, R.id.bar_profile};
        Class<?>[] screens = {earnjoker.class, avatarupload.class, profil.class, sendquestion.class, MainActivity.class,
                MainActivity.class, categories.class, leaderboard.class, earnjoker.class};
        for (int i = 0; i < views.length; i++) {
            screen.findViewById(views[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only its
            // own click.
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // The about link reuses wvpage and names the page through the page extra.
        screen.findViewById(R.id.ll_hakkimizda).performClick();
        Intent about = shadowOf(screen).getNextStartedActivity();
        assertEquals(wvpage.class.getName(), about.getComponent().getClassName());
        assertEquals("hakkimizda", about.getStringExtra("page"));
        screen.findViewById(R.id.ll_rateus).performClick();
        assertEquals("market://details?id=com.fenroren", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void signOutClearsTheDataAndOpensReglog() {
        settings screen = settings();
        // ll_settings asks for confirmation, and its positive button signs out.
        screen.findViewById(R.id.ll_settings).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the confirmation posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        opened(screen, reglog.class);
        assertEquals("", PreferencesManager.getPrefData(screen, "apicode"));
        assertEquals("", PreferencesManager.getPrefData(screen, "username"));
        assertEquals(screen.getString(R.string.set_alert_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userProfileShowsTheCachedAvatarNameAndEmail() throws Exception {
        // Uploaded before sign-in so the profile has an avatar to show.
        uploadAvatar("seed-zeynep");
        signIn("seed-zeynep");
        userprofile screen = Robolectric.buildActivity(userprofile.class).setup().get();
        assertEquals("Zeynep", ((TextView) screen.findViewById(R.id.username)).getText().toString());
        assertEquals("zeynep@example.com", ((TextView) screen.findViewById(R.id.email)).getText().toString());
        ImageView avatar = screen.findViewById(R.id.avatar);
        // The avatar image arrives later, so the test waits for a drawable.
        waitUntil(() -> avatar.getDrawable() != null);
    }

    private static settings settings() {
        MainActivity main = signIn("seed-ayse");
        main.findViewById(R.id.btn_settings).performClick();
        return opened(main, settings.class);
    }

    private static void assertIcons(settings screen, int sound, int notifi) {
        // Compares the resource id each icon's drawable was created from.
        assertEquals(sound, shadowOf(((ImageView) screen.findViewById(R.id.img_sound)).getDrawable()).getCreatedFromResId());
        assertEquals(notifi, shadowOf(((ImageView) screen.findViewById(R.id.img_notifi)).getDrawable()).getCreatedFromResId());
    }

    /** Sends a 1x1 PNG to the server's avatar upload, as its upload page does. */
    private static void uploadAvatar(String apicode) throws Exception {
        // The same endpoint the upload page's form posts to.
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "avatar/avatardb.php?apicode=" + apicode).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        try (OutputStream out = post.getOutputStream()) {
            // The part headers carry no Content-Type. getBytes() uses the default charset, which
            // is enough here because the text is ASCII.
            out.write("--b\r\nContent-Disposition: form-data; name=\"avatar\"; filename=\"a.png\"\r\n\r\n".getBytes());
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            // Closing boundary. Closing the stream in try-with-resources then ends the body.
            out.write("\r\n--b--\r\n".getBytes());
        }
        // Reading the reply sends the request and waits for the server, so the upload has finished
        // before the test signs in.
        post.getInputStream().readAllBytes();
    }
}
