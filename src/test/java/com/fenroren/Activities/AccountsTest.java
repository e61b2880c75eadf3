/*
 * Drives the account screens against the quiz server that AppHarness starts. Each test builds
 * splash or reglog, fills fields or stores an apicode, clicks, and follows the started screens
 * with opened, which also checks each one's class. Server replies arrive on the main looper, so
 * toasts that follow a reply are checked through toast, which waits. Direct ShadowToast reads come
 * either right after an opened call, which has already waited, or straight after a click. Codes
 * such as seed-ayse select accounts the server knows, while seed-gone is one it does not. An empty
 * pref("apicode") at the end shows that a refused attempt stored nothing.
 */
package com.fenroren.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.fenroren.AppHarness;
import com.fenroren.R;
import com.fenroren.Utils.PreferencesManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Iterator;

/**
 * Launch, register, log in, guest, Facebook and Google sign-in: from splash and reglog to
 * MainActivity. In this package so that it can call reglog's fblogin and googlelogin, which the
 * sign-in stand-ins never reach (no account signs in on this machine).
 */
public class AccountsTest extends AppHarness {

    @Test
    public void launchWithoutLoginOpensReglog() {
        // With no stored apicode, splash goes straight to reglog.
        opened(Robolectric.buildActivity(splash.class).setup().get(), reglog.class);
    }

    @Test
    public void launchCachesEveryConfigFieldAndOpensMain() throws Exception {
        // signIn stores the code and waits for MainActivity, and by then splash has cached the
        // config.
        signIn("seed-ayse");
        JSONObject config = api("get=config&apicode=seed-ayse");
        // Each config field must be stored under its own key with the same string value. banstatus
        // is left out of the comparison.
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("banstatus")) {
                assertEquals(key, config.getString(key), pref(key));
            }
        }
    }

    @Test
    public void bannedAccountIsSentBackToReglog() {
        // Stored directly, so splash starts as if this account had logged in before.
        PreferencesManager.savePrefData(RuntimeEnvironment.getApplication(), "apicode", "seed-banned");
        opened(Robolectric.buildActivity(splash.class).setup().get(), reglog.class);
        assertEquals(string(R.string.splash_ban), ShadowToast.getTextOfLatestToast());
        // An empty username shows that no config of the banned account was kept.
        assertEquals("", pref("username"));
    }

    @Test
    public void launchWithACodeTheServerDoesNotKnowTellsAndOpensReglog() {
        PreferencesManager.savePrefData(RuntimeEnvironment.getApplication(), "apicode", "seed-gone");
        opened(Robolectric.buildActivity(splash.class).setup().get(), reglog.class);
        assertEquals(string(R.string.conn_err), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableServerIsToldAtLaunchAndLogin() {
        login screen = fromReglog(R.id.btn_log, login.class);
        fill(screen, R.id.email, "zeynep@example.com");
        fill(screen, R.id.password, "zeynep12345");
        // Nothing is expected to listen on port 1 of the loopback address, so requests fail. The
        // finally block restores the harness server for the other tests.
        System.setProperty("fenroren.baseurl", "http://127.0.0.1:1/");
        try {
            screen.findViewById(R.id.btn_login).performClick();
            toast(R.string.conn_err);
            // Cleared because both checks expect the same string, so the launch check cannot pass
            // on the login's toast.
            ShadowToast.reset();
            PreferencesManager.savePrefData(RuntimeEnvironment.getApplication(), "apicode", "seed-zeynep");
            Robolectric.buildActivity(splash.class).setup();
            toast(R.string.conn_err);
        } finally {
            System.setProperty("fenroren.baseurl", server.baseUrl());
        }
    }

    @Test
    public void registerCreatesTheAccountAndOpensMain() {
        register screen = fromReglog(R.id.btn_reg, register.class);
        fill(screen, R.id.username, "Yeni Oyuncu");
        fill(screen, R.id.email, "yeni@example.com");
        fill(screen, R.id.password, "gizli123");
        screen.findViewById(R.id.reg_check).performClick();
        screen.findViewById(R.id.btn_login).performClick();
        // Registering opens splash, which then opens MainActivity. The username shown there is the
        // one just entered.
        assertEquals("Yeni Oyuncu", text(opened(opened(screen, splash.class), MainActivity.class), R.id.username));
    }

    @Test
    public void registerChecksItsFieldsAndATakenEmail() {
        register screen = fromReglog(R.id.btn_reg, register.class);
        EditText email = screen.findViewById(R.id.email), password = screen.findViewById(R.id.password);
        // Empty form: the error lands on the email field.
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals(string(R.string.reg_tv_err), String.valueOf(email.getError()));
        fill(screen, R.id.email, "ayse.example.com");
        fill(screen, R.id.password, "abc");
        screen.findViewById(R.id.btn_login).performClick();
        // An address without @ and a three-character password: the error asserted here is on the
        // password field.
        assertEquals(string(R.string.reg_tv_err1), String.valueOf(password.getError()));
        fill(screen, R.id.password, "gizli123");
        fill(screen, R.id.username, "Ayse Yilmaz");
        screen.findViewById(R.id.btn_login).performClick();
        // Read at once, without toast's wait, like reg_err5 below.
        assertEquals(string(R.string.reg_err6), ShadowToast.getTextOfLatestToast());
        fill(screen, R.id.email, "ayse@example.com");
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals(string(R.string.reg_err5), ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_check).performClick();
        screen.findViewById(R.id.btn_login).performClick();
        // This toast comes from the server's reply, so it is waited for. The taken email is
        // refused, and no apicode is stored.
        toast(R.string.reg_err2);
        assertEquals("", pref("apicode"));
    }

    @Test
    public void loginWithTheRightPasswordOpensMain() {
        login screen = fromReglog(R.id.btn_log, login.class);
        fill(screen, R.id.email, "zeynep@example.com");
        fill(screen, R.id.password, "zeynep12345");
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals("Zeynep", text(opened(opened(screen, splash.class), MainActivity.class), R.id.username));
    }

    @Test
    public void loginTellsAWrongPasswordFromAnUnknownEmail() {
        login screen = fromReglog(R.id.btn_log, login.class);
        fill(screen, R.id.email, "zeynep@example.com");
        fill(screen, R.id.password, "yanlis123");
        screen.findViewById(R.id.btn_login).performClick();
        // A wrong password for a known email gives log_err2, while an unknown email gives
        // log_err3, so the two failures stay distinct.
        toast(R.string.log_err2);
        fill(screen, R.id.email, "kimse@example.com");
        screen.findViewById(R.id.btn_login).performClick();
        toast(R.string.log_err3);
        assertEquals("", pref("apicode"));
    }

    @Test
    public void guestGetsAnAccountAndOpensMain() {
        reglog screen = Robolectric.buildActivity(reglog.class).setup().get();
        screen.findViewById(R.id.btn_guest).performClick();
        MainActivity main = opened(opened(screen, splash.class), MainActivity.class);
        // Only the fixed prefix of a guest name is checked, since the rest of the name is not
        // fixed.
        assertTrue(text(main, R.id.username).startsWith("Misafir"));
    }

    @Test
    public void facebookSignInEndsCancelledAndItsServerLoginOpensMain() {
        reglog screen = Robolectric.buildActivity(reglog.class).setup().get();
        screen.findViewById(R.id.login_button).performClick();
        // Idling the looper lets the sign-in finish. No screen starts and no toast is shown, so
        // the cancellation is silent.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        // Takes email, id and display name. The name becomes the username shown in MainActivity.
        screen.fblogin("fatma@example.com", "fb-3003", "Fatma Demir");
        assertEquals("Fatma Demir", text(opened(opened(screen, splash.class), MainActivity.class), R.id.username));
    }

    @Test
    public void googleSignInFailsWithItsStatusAndItsServerLoginOpensMain() {
        reglog screen = Robolectric.buildActivity(reglog.class).setup().get();
        screen.findViewById(R.id.sign_in_button).performClick();
        // Returns RESULT_CANCELED with no data to the screen that sign-in started. The toast it
        // causes includes the status code 12501.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("12501"));

        screen.googlelogin("gg@example.com", "g-2002", "Google Kullanici", "null");
        assertEquals("Google Kullanici", text(opened(opened(screen, splash.class), MainActivity.class), R.id.username));
    }

    @Test
    public void socialLoginsTellTheServersRefusals() {
        reglog screen = Robolectric.buildActivity(reglog.class).setup().get();
        // Each refusal has its own string, and toast waits for each reply in turn, so every
        // message is matched to its own call.
        screen.fblogin("ayse@example.com", "fb-4004", "Ayse");
        toast(R.string.fblogin_err1);
        screen.googlelogin("", "g-5005", "Adsiz", "null");
        toast(R.string.fblogin_err2);
        screen.fblogin("fb@example.com", "fb-9999", "Face Kullanici");
        toast(R.string.fblogin_err3);
        assertEquals("", pref("apicode"));
    }

    /**
     * Opens reglog, clicks the given button, and returns the started screen after checking that it
     * is of class screen.
     */
    private static <T extends Activity> T fromReglog(int button, Class<T> screen) {
        reglog start = Robolectric.buildActivity(reglog.class).setup().get();
        start.findViewById(button).performClick();
        return opened(start, screen);
    }

    /**
     * Only replaces the text, so fields filled earlier in a test keep their values until they are
     * filled again.
     */
    private static void fill(Activity screen, int field, String value) {
        ((EditText) screen.findViewById(field)).setText(value);
    }
}
