package com.fenroren;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenroren.Activities.MainActivity;
import com.fenroren.Activities.splash;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.quizserver.QuizServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the quiz-server stand-in on this machine, which the
 * base-URL setting points URLGenerate at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static QuizServer server;

    @BeforeClass
    public static void startServer() {
        server = QuizServer.start();
        System.setProperty("fenroren.baseurl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets the main looper run (Volley answers arrive there) until done holds, for at most 10 s. */
    protected static void waitUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits for the screen that from opens, checks that it is expected and starts it. */
    protected static <T extends Activity> T opened(Activity from, Class<T> expected) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Stores apicode as a login does and launches the app, which loads the config: MainActivity. */
    protected static MainActivity signIn(String apicode) {
        PreferencesManager.savePrefData(RuntimeEnvironment.getApplication(), "apicode", apicode);
        return opened(Robolectric.buildActivity(splash.class).setup().get(), MainActivity.class);
    }

    /** Asks the quiz server directly: query is what follows index2.php? in the URL. */
    protected static JSONObject api(String query) {
        try (InputStream in = new URL(server.baseUrl() + "index2.php?" + query).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The stored preference key, as the app reads it. */
    protected static String pref(String key) {
        return PreferencesManager.getPrefData(RuntimeEnvironment.getApplication(), key);
    }

    /** The text of the TextView id on the screen. */
    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the TextView id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The string resource id. */
    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Waits until the server's answer has shown this toast. */
    protected static void toast(int message) {
        waitUntil(() -> string(message).equals(ShadowToast.getTextOfLatestToast()));
    }
}
