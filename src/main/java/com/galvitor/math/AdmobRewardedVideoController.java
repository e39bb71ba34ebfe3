/*
 * Requests an AdMob rewarded video for the configured ad unit and shows it once the SDK reports it
 * loaded.
 */
package com.galvitor.math;

import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class AdmobRewardedVideoController extends BaseRewardedAdController{
    public RewardedVideoAd rewardedVideoAd;
    @Override
    public void loadAd() {
        if (TextUtils.isEmpty(getAdUnitId())) {
            onLoadFailed();
            return;
        }
        rewardedVideoAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(getContext());
        rewardedVideoAd.setRewardedVideoAdListener(new AdmobRewardedListener(this));
        AdRequest adRequest = AdLoaderFacade.buildAdRequest();
        rewardedVideoAd.loadAd(getAdUnitId(), adRequest);
    }

    @Override
    public void showAd() {
        // Before loadAd runs the field is null, and until loading finishes isLoaded is false;
        // either way showAd does nothing.
        if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }
}
