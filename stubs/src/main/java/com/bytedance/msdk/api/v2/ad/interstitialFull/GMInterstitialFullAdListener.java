// Stand-in for the ad SDK, which no registry serves.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMInterstitialFullAdListener {

    void onInterstitialFullShow();

    void onInterstitialFullShowFail(AdError error);

    void onInterstitialFullClick();

    void onInterstitialFullClosed();

    void onVideoError();

    void onRewardVerify(RewardItem rewardItem);

    void onVideoComplete();

    void onSkippedVideo();

    void onAdOpened();

    void onAdLeftApplication();
}
