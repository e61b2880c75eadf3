// Stand-in for AdMob's RewardedAdCallback.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public abstract void onUserEarnedReward(@NonNull RewardItem rewardItem);

    public void onRewardedAdClosed() {
    }

    /** Never called here: the callers show only a loaded ad. */
    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
