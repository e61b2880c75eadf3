// Stand-in for AdMob's RewardedAdLoadCallback.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    /** Never called here: loading never fails. */
    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
