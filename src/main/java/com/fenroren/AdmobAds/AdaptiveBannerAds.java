package com.fenroren.AdmobAds;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.fenroren.Utils.PreferencesManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdaptiveBannerAds {

    // Puts an adaptive banner of the stored banner unit, as wide as the screen, into the frame and
    // loads it, unless the user's ads are removed.
    public static void AdaptiveBannerAds(AdView adView, FrameLayout frameLayout, Activity activity) {
        if (!PreferencesManager.getPrefData(activity, "removeAds").equals("true")) {
            adView.setAdUnitId(PreferencesManager.getPrefData(activity, "banner"));
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
            adView.setAdSize(getAdSize(activity));
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    private static AdSize getAdSize(Activity activity) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
