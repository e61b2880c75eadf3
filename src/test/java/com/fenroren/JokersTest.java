/*
 * Drives the joker and ad-removal screens end to end. Each test signs in a seed account, clicks
 * through earnjoker and buyjoker, and checks the outcome in three places: the local preference,
 * the latest toast and the server's config read through api. A purchase succeeds only after
 * PaidStore.paid(). Each test therefore tries once while unpaid and checks that nothing changed,
 * then pays and waits for the new values. watchAd, settle and field are the shared steps: one ad
 * viewing, a fixed idle period and a private field read.
 */
package com.fenroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.android.billingclient.api.PaidStore;
import com.fenroren.Activities.MainActivity;
import com.fenroren.Activities.buyjoker;
import com.fenroren.Activities.earnjoker;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Earning and buying jokers, removing ads: rewarded ads, rate us and the billing stand-in. */
public class JokersTest extends AppHarness {

    /**
     * PaidStore is switched through static calls, so its state outlives a test. Resetting it after
     * every test keeps a paid state from one test from making a later test's unpaid checks pass.
     */
    @After
    public void unpaid() {
        PaidStore.unpaid();
    }

    @Test
    public void rewardedAdsAddJokersUpToTheDailyLimitAndRateUsOnce() throws Exception {
        MainActivity main = signIn("seed-test");
        main.findViewById(R.id.earnjokerbtn).performClick();
        earnjoker earn = opened(main, earnjoker.class);
        // Three ads in a row. The account starts at 20 jokers and each ad adds 10, so passes i =
        // 1, 2 and 3 expect 30, 40 and 50.
        for (int i = 1; i <= 3; i++) {
            // Before each viewing, the test waits until the activity's private rewardedAd reports
            // loaded.
            waitUntil(() -> ((RewardedAd) field(earn, "rewardedAd")).isLoaded());
            watchAd(earn);
            String jokers = String.valueOf(20 + 10 * i);
            // Polls until the local count reaches this pass's value, for example 40 on the second
            // pass.
            waitUntil(() -> pref("joker").equals(jokers));
            assertEquals(earn.getString(R.string.earnjoker_adsok), ShadowToast.getTextOfLatestToast());
        }
        // After the third ad the activity sets its private adslimit flag, so a fourth viewing must
        // only toast the limit message.
        waitUntil(() -> (Boolean) field(earn, "adslimit"));
        watchAd(earn);
        assertEquals(earn.getString(R.string.earnjoker_adslimit), ShadowToast.getTextOfLatestToast());
        // The server still holds 50, so the refused fourth ad added nothing.
        assertEquals("50", api("get=config&apicode=seed-test").getString("joker"));

        earn.findViewById(R.id.ll_rateus).performClick();
        Intent store = shadowOf(earn).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fenroren", store.getDataString());
        // Five toasts so far: three ad rewards, the limit notice, and now the rate-us reward,
        // which reuses the ads-ok text.
        waitUntil(() -> ShadowToast.shownToastCount() == 5);
        assertEquals(earn.getString(R.string.earnjoker_adsok), ShadowToast.getTextOfLatestToast());
        // Rating a second time still opens the store page, and that intent is drained here, but
        // this time it toasts the rate-us error.
        earn.findViewById(R.id.ll_rateus).performClick();
        shadowOf(earn).getNextStartedActivity();
        waitUntil(() -> ShadowToast.shownToastCount() == 6);
        assertEquals(earn.getString(R.string.earnjoker_rateuserr), ShadowToast.getTextOfLatestToast());
        // Only the first rating counted: 50 + 10 = 60.
        assertEquals("60", api("get=config&apicode=seed-test").getString("joker"));

        earn.findViewById(R.id.ll_buy).performClick();
        opened(earn, buyjoker.class);
    }

    @Test
    public void aJokerPackIsBoughtOnlyWhenPaidAndAddsItsJokers() throws Exception {
        signIn("seed-zeynep");
        // buyjoker is built directly after sign-in, and its pack list fills later, hence the wait
        // on the adapter.
        buyjoker buy = Robolectric.buildActivity(buyjoker.class).setup().get();
        GridView packs = buy.findViewById(R.id.liste);
        waitUntil(() -> packs.getAdapter() != null);
        assertEquals(3, packs.getCount());
        // Inflates the row at position 1 to check the title and subtitle the grid shows for that
        // pack.
        View row = packs.getAdapter().getView(1, null, packs);
        assertEquals("50 Joker", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Orta paket", ((TextView) row.findViewById(R.id.tv_subtitle)).getText().toString());

        // Clicks the pack while unpaid. settle is used instead of waitUntil because no observable
        // value is expected to change.
        packs.performItemClick(null, 1, 1);
        settle(); // the stand-in answers unpaid
        assertNull(ShadowToast.getTextOfLatestToast());
        // The server still has the account's starting 15 jokers.
        assertEquals("15", api("get=config&apicode=seed-zeynep").getString("joker"));

        PaidStore.paid();
        packs.performItemClick(null, 1, 1);
        // Once paid, the same pack adds its 50 jokers: 15 + 50 = 65, locally and on the server.
        waitUntil(() -> pref("joker").equals("65"));
        assertEquals(buy.getString(R.string.buymsg), ShadowToast.getTextOfLatestToast());
        assertEquals("65", api("get=config&apicode=seed-zeynep").getString("joker"));
    }

    @Test
    public void removingAdsNeedsAPaidPurchaseThenTheUserIsAdFree() throws Exception {
        MainActivity main = signIn("seed-mehmet");
        // While ads are shown, an AdView is the first child of mainframe.
        assertTrue(((FrameLayout) main.findViewById(R.id.mainframe)).getChildAt(0) instanceof AdView);
        main.findViewById(R.id.removeAds).performClick();
        settle();
        // Unpaid, the local flag stays empty and the server's noads stays 0.
        assertEquals("", pref("removeAds"));
        assertEquals("0", api("get=config&apicode=seed-mehmet").getString("noads"));

        PaidStore.paid();
        main.findViewById(R.id.removeAds).performClick();
        waitUntil(() -> pref("removeAds").equals("true"));
        assertEquals(main.getString(R.string.buymsg), ShadowToast.getTextOfLatestToast());
        assertEquals("1", api("get=config&apicode=seed-mehmet").getString("noads"));
        // A new sign-in reads the updated config, so the frame has no children and the remove-ads
        // button is hidden.
        MainActivity again = signIn("seed-mehmet"); // the config now says ad-free
        assertEquals(0, ((FrameLayout) again.findViewById(R.id.mainframe)).getChildCount());
        assertEquals(View.GONE, again.findViewById(R.id.removeAds).getVisibility());

        // A second account buys ad removal from earnjoker's ll_noads. PaidStore is still paid at
        // this point, so this purchase goes through.
        signIn("seed-burak");
        earnjoker earn = Robolectric.buildActivity(earnjoker.class).setup().get();
        earn.findViewById(R.id.ll_noads).performClick();
        waitUntil(() -> pref("removeAds").equals("true"));
        assertEquals("1", api("get=config&apicode=seed-burak").getString("noads"));
    }

    /**
     * One ad viewing: the ll_ads click raises a confirmation dialog, its positive button starts
     * the ad, and idling the main looper runs what that click posted.
     */
    private static void watchAd(earnjoker earn) {
        earn.findViewById(R.id.ll_ads).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a purchase run its course: the billing stand-in and any server call it leads to. */
    private static void settle() throws InterruptedException {
        // Alternates idling and sleeping for about 15 × 20 ms = 300 ms. Work finishing on other
        // threads can post back in that time, and the next idle runs it.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * getDeclaredField looks only at the owner's own class, not its superclasses. Any reflection
     * failure is rethrown as an AssertionError, so the test fails instead of the helper needing
     * checked exceptions.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
