package com.fenroren.Utils;

import android.app.Activity;
import android.content.Intent;

public class IntentManager {

    // Opens the given screen and closes the current one.
    public static void goActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
        activity.finish();
    }

    // Leaves the app: closes every screen of the task.
    public static void goExitAPP(Activity activity) {
        activity.finishAffinity();
    }
}
