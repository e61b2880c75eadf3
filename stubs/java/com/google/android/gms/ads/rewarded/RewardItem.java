// Stand-in for AdMob's RewardItem: the reward of a watched rewarded ad.
package com.google.android.gms.ads.rewarded;

public class RewardItem {

    RewardItem() {
    }
}
