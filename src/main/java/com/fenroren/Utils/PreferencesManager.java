/*
 * Static helpers over three private SharedPreferences files. "answerdata" and "ansdata" store
 * string key/value pairs, each with its own save, read-all and clear methods, and "userdata" holds
 * user settings as strings or booleans. Every call looks the file up again from the given Context,
 * and every write uses apply, so the change is visible in memory at once and written to disk in
 * the background. exitAppData clears "userdata", which also drops the "removeAds" flag and the
 * "interstitial" ad id that AwoInterstitialAds reads.
 */
package com.fenroren.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

public class PreferencesManager {

    /**
     * Removes every entry of "answerdata"; "ansdata" is a separate file that only delAllAnsData
     * clears.
     */
    public static void delAllAnswerData(Context context) {
        SharedPreferences data = context.getSharedPreferences("answerdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = data.edit();
        editor.clear().apply();
    }

    public static void saveAnswerData(Context context, String key, String value) {
        SharedPreferences data = context.getSharedPreferences("answerdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = data.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns every entry of "answerdata" keyed as saved; an empty file gives an empty map.
     */
    public static Map<String, ?> getAllAnswerData(Context context) {
        SharedPreferences data = context.getSharedPreferences("answerdata",
                Context.MODE_PRIVATE);
        return data.getAll();
    }

    public static String getAnswerData(Context context, String key) {
        SharedPreferences data = context.getSharedPreferences("answerdata",
                Context.MODE_PRIVATE);
        // A missing key reads as the empty string, never null.
        return data.getString(key, "");
    }

    public static void savePrefData(Context context, String key, String value) {
        SharedPreferences data = context.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = data.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Missing keys give "", so callers that compare with "true" treat an unset flag as false.
     */
    public static String getPrefData(Context context, String key) {
        SharedPreferences data = context.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        // Only this one key is logged; the value returned is read the same way for every key.
        if(key.equals("removeAds")) {
            Log.e("hata", "REMOVE ADSS: " + data.getString(key, ""));
        }
        return data.getString(key, "");
    }

    public static Boolean getBoolPrefData(Context context, String key,Boolean defval) {
        SharedPreferences data = context.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        // The default is returned when the key is absent; a key stored as a string makes
        // getBoolean throw ClassCastException.
        return data.getBoolean(key, defval);
    }

    public static void saveBoolPrefData(Context context, String key, Boolean value) {
        SharedPreferences data = context.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = data.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static Map<String, ?> getAllAnsData(Context context) {
        SharedPreferences data = context.getSharedPreferences("ansdata",
                Context.MODE_PRIVATE);
        return data.getAll();
    }

    public static void delAllAnsData(Context context) {
        SharedPreferences data = context.getSharedPreferences("ansdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = data.edit();
        editor.clear().apply();
    }

    public static void saveAnsData(Context context, String anskey, String ansvalue) {
        SharedPreferences data = context.getSharedPreferences("ansdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = data.edit();
        editor.putString(anskey, ansvalue);
        editor.apply();
    }

    /**
     * Clears every "userdata" entry, both the string and the boolean values.
     */
    public static void exitAppData(Context context) {
        SharedPreferences data = context.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = data.edit();
        editor.clear().apply();

    }
}
