// Stand-in for AdMob's LoadAdError: never made, loading never fails.
package com.google.android.gms.ads;

public class LoadAdError {

    private LoadAdError() {
    }

    public int getCode() {
        return 0;
    }
}
