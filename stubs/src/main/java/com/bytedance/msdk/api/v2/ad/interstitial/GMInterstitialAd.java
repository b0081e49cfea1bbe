// Stand-in for the ad SDK, which no registry serves: callbacks come on the main looper, and the
// viewer "closes" a shown ad at once.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd extends GMBaseAd {

    private GMInterstitialAdListener mListener;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * This stub ignores adSlot, unlike the SDK, which uses the slot's size and volume settings
     * when it requests the ad.
     */
    public void loadAd(GMAdSlotInterstitial adSlot, final GMInterstitialAdLoadCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                AdError error = load();
                if (error != null) {
                    callback.onInterstitialLoadFail(error);
                    return;
                }
                callback.onInterstitialLoad();
            }
        });
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        AdError error = show(activity);
        if (error != null) {
            mListener.onInterstitialShowFail(error);
            return;
        }
        mListener.onInterstitialShow();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onInterstitialClosed();
            }
        });
    }
}
