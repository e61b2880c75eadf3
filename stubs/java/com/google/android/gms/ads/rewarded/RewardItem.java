// Stand-in for AdMob's RewardItem (plain ad stand-in, see the README): the reward of a watched rewarded ad.
package com.google.android.gms.ads.rewarded;

public class RewardItem {

    RewardItem() {
    }
}
