/*
 * Holds app-wide settings as static fields: ad unit ids, flags for which ads and screens to show,
 * the start page, a database folder suffix, the back-press interval read by
 * AwoInterstitialAds.OnbackPressedAds, and contact links. The non-final fields can be reassigned
 * at run time.
 */
package com.fenroren.AdmobAds;

public class Config {

    public static String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    public static String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    public static String REWARDED_ID = "ca-app-pub-3940256099942544/5224354917";
    public static final String NATIVE_AD_ID = "ca-app-pub-3940256099942544/2247696110";
    public static final String APP_ID = "ca-app-pub-3940256099942544~3347511713";

    public static final boolean ONESIGNAL = true;

    /**
     * Read by AwoInterstitialAds.AdmobInterstitialRequest; while this is true, ads are requested
     * whatever "removeAds" holds.
     */
    public static Boolean SHOW_INTERSTITIAL = true;
    public static Boolean SHOW_BANNER = true;

    public static String START_URL = "file:///android_asset/index.html";
    public static boolean SHOW_ACTIONBAR = false;
    public static boolean ENABLED_DATABASE = true;
    public static  int INT_RATE_DIALOG = 45;
    public static  String KEY_URL_BUNDLE = "GAME_URL";

    public static String DATABASES_SUB_FOLDER= "/databases";

    /**
     * Number of counted back presses before an interstitial is tried; with 2 the ad comes on every
     * third press.
     */
    public static final int ADS_EXIT_INTERVAL = 2;

    public static final String PRIVACY_POLICY = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing";
    public static final String MORE_APP_LINK = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static final String MAIL = "support@mail.example";


}
