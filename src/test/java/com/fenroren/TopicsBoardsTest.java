/*
 * Checks the topic, leaderboard, notification and prize screens against the seeded replies of the
 * test server. Each test signs in with a seed code, opens a screen and reads its views. Lists fill
 * from replies on other threads, so list() waits for an adapter. text() and color() then inflate a
 * fresh row from that adapter instead of reading on-screen children. settle() pumps the main
 * looper for late replies, and ad() reads the detail screen's private interstitial by reflection.
 */
package com.fenroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenroren.Activities.MainActivity;
import com.fenroren.Activities.konucategories;
import com.fenroren.Activities.konudetails;
import com.fenroren.Activities.leaderboard;
import com.fenroren.Activities.notifications;
import com.fenroren.Activities.oduller;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Topics, leaderboard, notifications and prizes: lists and pages from the quiz server. */
public class TopicsBoardsTest extends AppHarness {

    /**
     * Two levels of konucategories are walked: row 0 of the first opens a second konucategories
     * titled after that row. The second's rows carry read counts and tags. Its row 0 loads a
     * detail URL built from the sign-in code and id 11. Its row 1 has an ad, so back is expected
     * to show it and still finish.
     */
    @Test
    public void topicsNestOpenTheirPagesAndAnAdTopicShowsItsAdOnBack() {
        MainActivity main = signIn("seed-test");
        main.findViewById(R.id.mode_konu).performClick();
        konucategories first = opened(main, konucategories.class);
        ListView top = list(first);
        assertEquals("Dil Bilgisi", text(top, 0, R.id.tv_title));
        assertEquals("Yeni", text(top, 1, R.id.tv_view)); // a topic nobody has read yet

        // performItemClick with a null view still reaches the list's item click listener with
        // position 0.
        top.performItemClick(null, 0, 0);
        konucategories level = opened(first, konucategories.class);
        assertEquals("Dil Bilgisi", ((TextView) level.findViewById(R.id.bar_title)).getText().toString());
        ListView topics = list(level);
        assertEquals("Büyük Ünlü Uyumu", text(topics, 0, R.id.tv_title));
        assertEquals("12", text(topics, 0, R.id.tv_view));
        assertEquals("Konu", text(topics, 0, R.id.tv_tag));

        topics.performItemClick(null, 0, 0);
        konudetails plain = opened(level, konudetails.class);
        assertEquals(server.baseUrl() + "index2.php?get=konudetails&apicode=seed-test&id=11",
                shadowOf((WebView) plain.findViewById(R.id.webview)).getLastLoadedUrl());
        plain.findViewById(R.id.bar_back).performClick();
        assertTrue(plain.isFinishing());

        topics.performItemClick(null, 1, 1);
        konudetails withAds = opened(level, konudetails.class);
        // The stub ad loads on a later main-loop turn, so this polls until the private field is
        // set and reports loaded.
        waitUntil(() -> ad(withAds) != null && ad(withAds).isLoaded());
        assertEquals(View.VISIBLE, withAds.findViewById(R.id.bat_settings).getVisibility());
        assertFalse(withAds.isFinishing());
        withAds.findViewById(R.id.bar_back).performClick();
        // In the InterstitialAd stub, show() clears the loaded flag before returning, so false
        // here means back showed the ad.
        assertFalse(ad(withAds).isLoaded()); // shown, so it would have to load again
        assertTrue(withAds.isFinishing());
    }

    /**
     * Three tabs (overall, ll_aylik, ll_gunluk) share one list and one podium. The top three sit
     * on the podium, so row 0 holds rank 4. The signed-in user's title is white and others are
     * #3d3d3d. Podium views keep their toast text as a tag.
     */
    @Test
    public void leaderboardTabsPutOtherLeadersOnThePodiumAndHighlightTheUser() throws InterruptedException {
        MainActivity main = signIn("seed-test");
        main.findViewById(R.id.bar_leaderboard).performClick();
        leaderboard board = opened(main, leaderboard.class);
        ListView rows = list(board);
        assertEquals("Burak", text(rows, 0, R.id.tv_title)); // ranks 1 to 3 left the list
        assertEquals("4", text(rows, 0, R.id.tv_rank));
        assertEquals(Color.parseColor("#3d3d3d"), color(rows, 0));
        assertEquals("Tester", text(rows, 1, R.id.tv_title));
        assertEquals("100 Puan", text(rows, 1, R.id.tv_subtitle));
        assertEquals(Color.WHITE, color(rows, 1));
        board.findViewById(R.id.user1).performClick();
        assertEquals("Kullanıcı Adı:Ayse\nPuan:1500", ShadowToast.getTextOfLatestToast());

        board.findViewById(R.id.ll_aylik).performClick();
        rows = list(board);
        assertEquals(1, rows.getCount()); // nobody else has points this month
        assertEquals("Tester", text(rows, 0, R.id.tv_title));
        assertEquals("Kullanıcı Adı:Mehmet\nPuan:500", board.findViewById(R.id.user1).getTag());

        board.findViewById(R.id.ll_gunluk).performClick();
        // The daily count is kept so the daily tab, reopened below, can be compared with it.
        int daily = list(board).getCount();
        assertEquals("Kullanıcı Adı:Zeynep\nPuan:90", board.findViewById(R.id.user1).getTag());
        assertEquals("Kullanıcı Adı:Mehmet\nPuan:20", board.findViewById(R.id.user3).getTag());

        board.findViewById(R.id.ll_aylik).performClick(); // left again before its table came
        board.findViewById(R.id.ll_gunluk).performClick();
        // The ListView is the same object across tabs, and getCount below reads whatever adapter
        // is set once settle has let a late monthly reply arrive.
        rows = list(board);
        settle();
        assertEquals(daily, rows.getCount());
        assertEquals("Kullanıcı Adı:Zeynep\nPuan:90", board.findViewById(R.id.user1).getTag());
    }

    /**
     * When the signed-in user leads overall, their own row stays first in white and user1's click
     * shows no toast. img1 has an image. On a tab led by someone else, img1 is emptied and user1
     * gets the grey background.
     */
    @Test
    public void aLeaderSeesTheirOwnRowAndNoOwnPodiumToast() {
        signIn("seed-ayse");
        leaderboard board = Robolectric.buildActivity(leaderboard.class).setup().get();
        ListView rows = list(board);
        assertEquals("Ayse", text(rows, 0, R.id.tv_title));
        assertEquals(Color.WHITE, color(rows, 0));
        assertEquals("Burak", text(rows, 1, R.id.tv_title));
        assertEquals("Kullanıcı Adı:Mehmet\nPuan:1100", board.findViewById(R.id.user2).getTag());
        board.findViewById(R.id.user1).performClick();
        // Robolectric resets ShadowToast between tests, so null means this test showed no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(((ImageView) board.findViewById(R.id.img1)).getDrawable() != null);

        board.findViewById(R.id.ll_aylik).performClick(); // Mehmet leads this month
        list(board);
        assertNull(((ImageView) board.findViewById(R.id.img1)).getDrawable());
        assertEquals(R.drawable.bg_grey, shadowOf(board.findViewById(R.id.user1).getBackground()).getCreatedFromResId());
    }

    @Test
    public void notificationsListTheServersMessages() {
        MainActivity main = signIn("seed-test");
        main.findViewById(R.id.notifi_all).performClick();
        ListView rows = list(opened(main, notifications.class));
        assertEquals(2, rows.getCount());
        assertEquals("Yeni sınav", text(rows, 0, R.id.tv_title));
        assertEquals("Temel Fen sınavı eklendi, hemen dene!\n\n", text(rows, 0, R.id.tv_subtitle));
        assertEquals("01.03.2024", text(rows, 1, R.id.tv_date));
    }

    /**
     * Prize texts arrive in three WebViews through loadDataWithBaseURL. Each podium click toasts
     * "Kullanıcı Adı:" followed by a name and a "Puanı:" line. For example, i = 0 pairs user1 with
     * the first leaders string.
     */
    @Test
    public void prizesShowTheirTextsAndTheThreeLeaders() {
        signIn("seed-test");
        oduller prizes = Robolectric.buildActivity(oduller.class).setup().get();
        WebView third = prizes.findViewById(R.id.odul3);
        waitUntil(() -> shadowOf(third).getLastLoadDataWithBaseURL() != null);
        // odul1 is read without a wait of its own, once odul3 has data.
        assertTrue(shadowOf((WebView) prizes.findViewById(R.id.odul1)).getLastLoadDataWithBaseURL().data.contains("Akıllı saat"));
        assertTrue(shadowOf(third).getLastLoadDataWithBaseURL().data.contains("Kitap seti"));
        String[] leaders = {"Ayse\nPuanı:1500", "Mehmet\nPuanı:1100", "Zeynep\nPuanı:800"};
        int[] ids = {R.id.user1, R.id.user2, R.id.user3};
        for (int i = 0; i < 3; i++) {
            prizes.findViewById(ids[i]).performClick();
            assertEquals("Kullanıcı Adı:" + leaders[i], ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * waitUntil checks only for a non-null adapter. After a tab switch the previous adapter is
     * still set, so this can return at once.
     */
    private static ListView list(Activity screen) {
        ListView list = screen.findViewById(R.id.liste);
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    private static String text(ListView list, int position, int id) {
        // A null convertView makes the adapter inflate a new row for this position, so the row
        // need not be on screen or laid out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int color(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        // The result is the title's current colour as an ARGB int, compared with Color.parseColor
        // or Color.WHITE.
        return ((TextView) row.findViewById(R.id.tv_title)).getCurrentTextColor();
    }

    /** Lets any reply still on its way arrive and be handled. */
    private static void settle() throws InterruptedException {
        // Fifteen rounds of idling and a 20 ms sleep give other threads about 300 ms to post
        // replies; anything later is not waited for.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static InterstitialAd ad(konudetails screen) {
        try {
            // The field is looked up by name, so renaming it in konudetails turns into an
            // AssertionError that fails the test.
            java.lang.reflect.Field f = konudetails.class.getDeclaredField("mInterstitialAd");
            f.setAccessible(true);
            return (InterstitialAd) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
