/*
 * Loads, shows and reloads one shared interstitial ad through the Google Mobile Ads SDK, gated by
 * the "removeAds" string in the "userdata" preferences that PreferencesManager reads.
 * AdmobInterstitialRequest builds a new ad into the static interstitialAd field and installs a
 * listener that requests the next ad after a close or a click, or 30 seconds after a load failure.
 * ShowInterstitialAds and OnbackPressedAds both show that field once it has loaded.
 * OnbackPressedAds first counts calls in a separate per-package preferences file and shows the ad
 * only when the count reaches Config.ADS_EXIT_INTERVAL. AdmobErrorCode turns SDK error codes into
 * log text.
 */
package com.fenroren.AdmobAds;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenroren.Utils.PreferencesManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public class AwoInterstitialAds {

    /**
     * Key under which the back-press count is stored in the "_sharedAdmob.xml" preferences file.
     */
    public static final String KEY_INT  = "KEY_ADMOB";
    /**
     * Replaced on every request, so callers always see the most recently requested ad; null until
     * the first request.
     */
    public static InterstitialAd interstitialAd;


    public static void AdmobInterstitialRequest(final Activity activity) {
        // The request runs when Config.SHOW_INTERSTITIAL is true or when "removeAds" holds
        // anything but "true"; an unset key reads as "" and so passes.
        if(Config.SHOW_INTERSTITIAL || !PreferencesManager.getPrefData(activity, "removeAds").equals("true")){
            interstitialAd = new InterstitialAd(activity);
            // The ad unit id comes from the "interstitial" preference, not from
            // Config.INTERSTITIAL_ID.
            interstitialAd.setAdUnitId(PreferencesManager.getPrefData(activity, "interstitial"));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }
                @Override
                public void onAdClosed() {
                    // Preloads the next ad as soon as this one is dismissed, so a later show call
                    // finds a loaded ad.
                    AwoInterstitialAds.AdmobInterstitialRequest(activity);
                    super.onAdClosed();
                }
                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("BAWKALINTERSTITIAL_FAIL",AdmobErrorCode(loadAdError.getCode()));
                    // Retries after 30000 ms on the main looper; the retry installs this same
                    // listener, so failures keep scheduling a new attempt every 30 seconds while
                    // the condition above holds.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> AwoInterstitialAds.AdmobInterstitialRequest(activity), 30000);
                }
                @Override
                public void onAdClicked() {
                    // A click also starts a new request, which replaces the field with an ad that
                    // has not loaded yet.
                    AwoInterstitialAds.AdmobInterstitialRequest(activity);
                    super.onAdClicked();
                }
                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
        }
    }

    public static void ShowInterstitialAds(Activity activity){

        if(!PreferencesManager.getPrefData(activity, "removeAds").equals("true")) {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                // When no ad is loaded, nothing is shown on this call; the request only prepares
                // an ad for a later call.
                AwoInterstitialAds.AdmobInterstitialRequest(activity);
            }
        }

    }
    public static void PutSharedPrefForAdmob(Activity activity, int intInterstitial) {
        // The file name is the package name plus "_sharedAdmob.xml", shared by the three count
        // helpers here and separate from PreferencesManager's files.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName()+"_sharedAdmob.xml", Context.MODE_PRIVATE).edit();
        editor.putInt(KEY_INT, intInterstitial);
        editor.apply();
    }
    public static int GetSharedPrefForAdmob(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName()+"_sharedAdmob.xml", Context.MODE_PRIVATE)
                .getInt(KEY_INT, 0);
    }
    public static void ClearSharedPrefForAdmob(Activity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName()+"_sharedAdmob.xml", Context.MODE_PRIVATE).edit();
        // Clearing removes every key in this file, which holds only the count, so the count
        // restarts at 0.
        editor.clear();
        editor.apply();
    }
    // Counts back presses in shared preferences and shows the interstitial once the count reaches
    // ADS_EXIT_INTERVAL.
    public static void OnbackPressedAds(final Activity activity) {
        // With ADS_EXIT_INTERVAL at 2, the stored count goes 0→1 on the first call and 1→2 on the
        // second. The third call finds 2, resets it and tries to show, so the ad appears on every
        // third call.
        if (GetSharedPrefForAdmob(activity) >= Config.ADS_EXIT_INTERVAL) {
            ClearSharedPrefForAdmob(activity);
            if (interstitialAd.isLoaded() && !PreferencesManager.getPrefData(activity, "removeAds").equals("true")) {
                interstitialAd.show();
                // This listener replaces the one set by AdmobInterstitialRequest, so for this ad
                // only a close triggers the reload and a click no longer does.
                interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        AwoInterstitialAds.AdmobInterstitialRequest(activity);
                        super.onAdClosed();
                    }
                });
            }
        } else{
            PutSharedPrefForAdmob(activity, GetSharedPrefForAdmob(activity) + 1);
        }
    }

    public static String AdmobErrorCode(int errorCode){
        switch (errorCode){
            case 0:
                return "Reklam birimleriniz yeni olduğu için reklam gösterilemiyor. \n Hata Kodu: 0 - ERROR_CODE_INTERNAL_ERROR";
            case 1:
                return "Reklam birimlerinizi hatalı girdiniz için reklam gösterilemiyor. \n Hata Kodu: 1 - ERROR_CODE_INVALID_REQUEST";
            case 2:
                return "Ağ bağlantısı olmadığı için reklam gösterilemiyor. \n Hata Kodu: 2 - ERROR_CODE_NETWORK_ERROR";
            case 3:
                return "Ads şuanda size reklam veremiyor. \n Hata Kodu: 3 - ERROR_CODE_NO_FILL";
        }
        // Codes outside 0 to 3 give null, which the failure handler then passes to Log.d as its
        // message.
        return null;
    }
}
