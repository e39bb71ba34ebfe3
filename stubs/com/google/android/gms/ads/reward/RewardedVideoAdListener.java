package com.google.android.gms.ads.reward;

/** Stand-in for the Google Mobile Ads SDK's rewarded video listener: the two load outcomes. */
public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
