/*
 * Checks the home screen after sign-in using seeded accounts. It checks the account details, rank,
 * exam counters and latest notification shown after sign-in. It checks that each tile and
 * bottom-bar button starts its screen. It checks that the remove-ads tile follows the account's ad
 * state. It checks the daily bonus countdown and its refusal when asked too soon. Server state is
 * changed first through direct API calls, and signing in afterwards shows the updated values.
 */
package com.fenroren;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.fenroren.Activities.ChatActivity;
import com.fenroren.Activities.MainActivity;
import com.fenroren.Activities.categories;
import com.fenroren.Activities.earnjoker;
import com.fenroren.Activities.favquestions;
import com.fenroren.Activities.konucategories;
import com.fenroren.Activities.leaderboard;
import com.fenroren.Activities.notifications;
import com.fenroren.Activities.oyunlar;
import com.fenroren.Activities.rndcategories;
import com.fenroren.Activities.settings;
import com.fenroren.Utils.PreferencesManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLEncoder;
import java.util.Base64;

/** The home screen (MainActivity) and its daily bonus. */
public class HomeTest extends AppHarness {

    @Test
    public void homeShowsTheCachedAccount() throws Exception {
        // one right and two wrong answers in exam 12 first, so that the three counters differ
        String answers = "{\"answer\":[{\"id\":\"5\",\"uans\":\"C\"},{\"id\":\"6\",\"uans\":\"A\"},{\"id\":\"7\",\"uans\":\"B\"}]}";
        // The answers JSON is Base64-encoded and then URL-encoded, because Base64 can contain +, /
        // and =. Against exam 12's key C, E, A, the picks C, A, B give one right and two wrong.
        api("get=sendans&apicode=seed-burak&exam=12&total=3&ans=" + URLEncoder.encode(Base64.getEncoder().encodeToString(answers.getBytes(UTF_8)), "UTF-8"));
        // Signing in after sending the answers is what shows the new counters.
        MainActivity main = signIn("seed-burak");
        assertEquals("Burak", text(main, R.id.username));
        assertEquals("burak@example.com", text(main, R.id.email));
        assertEquals("Genel sıralamanız: 4.", text(main, R.id.tv_rank));
        assertEquals("1", text(main, R.id.exam_count));
        assertEquals("1", text(main, R.id.exam_true));
        assertEquals("2", text(main, R.id.exam_false));
        assertEquals("Temel Fen sınavı eklendi, hemen dene!", text(main, R.id.notifi1));
    }

    @Test
    public void tilesAndBottomBarOpenTheirScreens() {
        MainActivity main = signIn("seed-zeynep");
        // views and screens are parallel arrays: index i in one matches index i in the other. Both
        // the profile button and the earn-joker tile open the earn-joker screen.
        int[] views = {R.id.mode_cat, R.id.mode_rnd, R.id.mode_fav, R.id.mode_konu, R.id.mode_chat, R.id.mode_oyun,
                R.id.earnjokerbtn, R.id.notifi_all, R.id.btn_settings, R.id.bar_categories, R.id.bar_leaderboard, R.id.bar_profile};
        Class<?>[] screens = {categories.class, rndcategories.class, favquestions.class, konucategories.class, ChatActivity.class, oyunlar.class,
                earnjoker.class, notifications.class, settings.class, categories.class, leaderboard.class, earnjoker.class};
        assertEquals(View.VISIBLE, main.findViewById(R.id.mode_konu).getVisibility());
        for (int i = 0; i < views.length; i++) {
            main.findViewById(views[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // screen started by that one click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void removeAdsTileShowsOnlyWhileAdsAreOn() {
        assertEquals(View.VISIBLE, signIn("seed-ayse").findViewById(R.id.removeAds).getVisibility());
        api("get=buynoads&apicode=seed-ayse");
        // Signing in again reloads the account, whose ads are now off, so the tile is gone.
        assertEquals(View.GONE, signIn("seed-ayse").findViewById(R.id.removeAds).getVisibility());
    }

    @Test
    public void dailyBonusBefore24HoursShowsTheHoursLeft() {
        MainActivity main = signIn("seed-mehmet");
        assertEquals("Günlük ödüle 19 saat kaldı", text(main, R.id.daily_time_txt));
        // The progress of 5 and the 19 hours left add up to the 24-hour wait.
        assertEquals(5, ((ProgressBar) main.findViewById(R.id.progressBar1)).getProgress());
    }

    @Test
    public void dailyBonusAfterTheAdResetsAndIsRefusedTooSoon() {
        MainActivity main = signIn("seed-test");
        ProgressBar progress = main.findViewById(R.id.progressBar1);
        assertEquals(string(R.string.main_daily_time_end), text(main, R.id.daily_time_txt));
        // A full bar of 24 means the bonus can be claimed now.
        assertEquals(24, progress.getProgress());
        askForBonus(main);
        toast(R.string.main_daily_alert_ok);
        assertEquals(0, progress.getProgress());
        // Claiming empties the bar and restarts the 24-hour countdown.
        assertEquals("Günlük ödüle 24 saat kaldı", text(main, R.id.daily_time_txt));
        assertEquals("0", PreferencesManager.getPrefData(main, "dailybonus"));

        // A fresh sign-in takes the account's state from the server again, and the server refuses
        // a second bonus within 24 hours.
        askForBonus(signIn("seed-test"));
        toast(R.string.main_daily_alert_err);
    }

    private static void askForBonus(MainActivity main) {
        main.findViewById(R.id.dailybonus).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the bonus request's reply update the screen and show its toast before the
        // caller's checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
