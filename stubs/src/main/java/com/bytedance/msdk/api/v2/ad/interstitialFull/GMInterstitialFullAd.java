// Stand-in for the ad SDK, which no registry serves: callbacks come on the main looper, and the
// viewer "closes" a shown ad at once.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {

    private GMInterstitialFullAdListener mListener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, final GMInterstitialFullAdLoadCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                AdError error = load();
                if (error != null) {
                    callback.onInterstitialFullLoadFail(error);
                    return;
                }
                // Both callbacks come in one task here, whereas the SDK can report cached later,
                // once the ad's video is downloaded.
                callback.onInterstitialFullAdLoad();
                callback.onInterstitialFullCached();
            }
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        AdError error = show(activity);
        if (error != null) {
            mListener.onInterstitialFullShowFail(error);
            return;
        }
        mListener.onInterstitialFullShow();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onInterstitialFullClosed();
            }
        });
    }
}
