package com.fenroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.fenroren.Utils.TypefaceManager;
import com.fenroren.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout holds the views its binding looks up (bind() throws on a missing id or a view of
 * another class), under the app's theme; the fonts TypefaceManager names are in the assets.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyBindingInflatesAndEveryFontLoads() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        File dir = new File(ActivityMainBinding.class.getResource("").toURI());
        String[] bindings = dir.list((d, name) -> name.endsWith("Binding.class"));
        Arrays.sort(bindings);
        assertEquals(36, bindings.length); // every binding of the databinding package
        List<String> failures = new ArrayList<>();
        for (String file : bindings) {
            String name = "com.fenroren.databinding." + file.replace(".class", "");
            Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class);
            try {
                assertNotNull(((ViewBinding) inflate.invoke(null, inflater)).getRoot());
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        assertEquals(new ArrayList<String>(), failures);

        Context context = activity.getApplicationContext();
        // createFromAsset throws when a font is missing from the assets.
        for (Typeface font : new Typeface[] {TypefaceManager.Book(context),
                TypefaceManager.BookItalic(context), TypefaceManager.SemiBold(context),
                TypefaceManager.ExtraLight(context), TypefaceManager.Italic(context),
                TypefaceManager.Light(context), TypefaceManager.Medium(context),
                TypefaceManager.Regular(context)}) {
            assertNotNull(font);
        }
        // oduller finds its default prize image by name.
        assertNotEquals(0, context.getResources()
                .getIdentifier("oval_oduller", "drawable", context.getPackageName()));
    }
}
