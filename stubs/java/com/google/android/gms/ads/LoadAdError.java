// Stand-in for AdMob's LoadAdError (plain ad stand-in, see the README): never made, loading never fails.
package com.google.android.gms.ads;

public class LoadAdError {

    private LoadAdError() {
    }
}
