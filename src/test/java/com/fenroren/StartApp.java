/*
 * Starts the app the way the launcher does and prints the visible texts of each screen it reaches.
 * The splash activity is built with a launcher intent and followed to reglog. The guest button
 * then leads through splash a second time to MainActivity. opened, from AppHarness, takes the
 * current activity and the class expected next, and returns an activity of that class.
 */
package com.fenroren;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenroren.Activities.MainActivity;
import com.fenroren.Activities.reglog;
import com.fenroren.Activities.splash;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start example: launches the app as the launcher does, on a fresh install, and prints the
 * screens it reaches: reglog, then MainActivity after the guest button.
 * Run: mvn -q test -Dtest=StartApp
 */
public class StartApp extends AppHarness {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes splash through create, start and resume, so splash's own code picks the
        // next screen.
        Activity screen = opened(Robolectric.buildActivity(splash.class, launcher).setup().get(), reglog.class);
        show(screen);

        screen.findViewById(R.id.btn_guest).performClick();
        // The guest path passes through splash again before MainActivity, so two opened calls are
        // chained in that order.
        screen = opened(opened(screen, splash.class), MainActivity.class);
        show(screen);
    }

    private static void show(Activity screen) {
        StringBuilder texts = new StringBuilder();
        // Walking starts at the decor view, so texts outside the content layout that are in the
        // window are printed too.
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + texts);
    }

    /**
     * The walk is depth-first in child order, so texts print in layout order. A view that is
     * INVISIBLE or GONE cuts off its whole subtree. Buttons are TextViews, so their labels print.
     * A TextView with empty text is skipped, because it is not a ViewGroup.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
