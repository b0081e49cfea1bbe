// Stand-in for the ad SDK, which no registry serves: what its two interstitial ads share. It
// draws nothing; an ad is ready once loaded and used up by one show.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;

public abstract class GMBaseAd {

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Activity mActivity;
    private final String mAdUnitId;
    private boolean mReady;

    protected GMBaseAd(Activity activity, String adUnitId) {
        mActivity = activity;
        mAdUnitId = adUnitId;
    }

    // Null when the ad loads, and is then ready; else why it can't.
    protected AdError load() {
        if (mActivity == null) {
            return new AdError(40001, "no activity to load the ad in");
        }
        if (TextUtils.isEmpty(mAdUnitId)) {
            return new AdError(40002, "empty ad unit id");
        }
        mReady = true;
        return null;
    }

    // Null when the ad shows, and is then used up; else why it can't.
    protected AdError show(Activity activity) {
        if (activity == null) {
            return new AdError(40003, "no activity to show the ad in");
        }
        if (!mReady) {
            return new AdError(40004, "no ready ad");
        }
        mReady = false;
        return null;
    }

    public boolean isReady() {
        return mReady;
    }

    /**
     * A fixed 0 in this stub for every ad; the SDK reports the ad network whose ad was loaded.
     */
    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return mAdUnitId;
    }

    /**
     * A fixed "0" in this stub; the SDK gives the loaded ad's pre-bid eCPM.
     */
    public String getPreEcpm() {
        return "0";
    }
}
