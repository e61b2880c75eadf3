// Stand-in for the OneSignal push SDK: records the app context and app id; no push service is
// reached.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    static Context context;
    static String appId;

    public static void initWithContext(Context context) {
        OneSignal.context = context.getApplicationContext();
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }
}
