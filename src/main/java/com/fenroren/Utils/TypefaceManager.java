/*
 * Loads each named font face from a .ttf file of the same name in the app assets. Every call
 * creates a new Typeface from the asset and nothing is cached, so repeated calls return separate
 * objects. A missing asset file makes createFromAsset throw.
 */
package com.fenroren.Utils;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceManager {
    /**
     * File names are resolved from the root of the assets folder, as with "Book.ttf" here.
     */
    public static Typeface Book(Context context) {
        return  Typeface.createFromAsset(context.getAssets(), "Book.ttf");
    }
    public static Typeface BookItalic(Context context) {
        return  Typeface.createFromAsset(context.getAssets(), "BookItalic.ttf");
    }
    public static Typeface SemiBold(Context context) {
        return  Typeface.createFromAsset(context.getAssets(), "SemiBold.ttf");
    }
    public static Typeface ExtraLight(Context context) {
        return  Typeface.createFromAsset(context.getAssets(), "ExtraLight.ttf");
    }
    public static Typeface Italic(Context context) {
        return  Typeface.createFromAsset(context.getAssets(), "Italic.ttf");
    }
    public static Typeface Light(Context context) {
        return  Typeface.createFromAsset(context.getAssets(), "Light.ttf");
    }
    public static Typeface Medium(Context context) {
        return  Typeface.createFromAsset(context.getAssets(), "Medium.ttf");
    }
    public static Typeface Regular(Context context) {
        return  Typeface.createFromAsset(context.getAssets(), "Regular.ttf");
    }

}
