/*
 * Bridges an interstitial-full mediation ad to React Native under the name RNABUInterstitialProAd,
 * and reports each stage to JavaScript as a device event with no payload. loadAD loads at once
 * when the SDK's setting config is ready; otherwise it registers mSettingConfigCallback, whose
 * configLoad later runs loadInteractionAd. loadInteractionAd replaces mInterstitialAd and sends
 * the loaded event when the ad is cached, leaving the show to a later showAD call from JS. showAD
 * checks readiness, then attaches interstitialListener and shows the ad on the main thread; a
 * missing ad and a failed show both surface as the not-load event.
 */
package com.TalmeBex.ThinkingPaper;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

// 插屏Pro广告模块

public class GMAdInterstitialFullModule extends ReactContextBaseJavaModule {

    private static final String TAG = GMAdInterstitialFullModule.class.getSimpleName();

    // 插屏pro广告加载完成事件
    public static final String EVENT_AD_LOADED = "interstitialProAdLoaded";
    // 插屏pro广告展示事件
    public static final String EVENT_AD_OPEN = "interstitialProAdOpened";
    // 插屏pro广告关闭事件
    public static final String EVENT_AD_CLOSE = "interstitialProAdClosed";
    // 插屏pro广告未加载事件
    public static final String EVENT_AD_NOT_LOAD = "interstitialProAdNotLoad";

    // 构造上下文
    private static ReactApplicationContext mReactContext;

    // 插屏对象
    private GMInterstitialFullAd mInterstitialAd;

    /**
     * The context is kept in a static field that all instances share, and each new instance
     * overwrites it; sendEvent always reads it from there.
     */
    public GMAdInterstitialFullModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }

    // 发送事件
    private void sendEvent(ReactContext reactContext,String eventName,WritableMap params) {
        // Emits through RCTDeviceEventEmitter, so JS subscribes by the event-name strings above;
        // every caller here passes null params.
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName,params);
    }

    @Override
    public String getName() {
        // JavaScript looks up this module in NativeModules by this exact name.
        return "RNABUInterstitialProAd";
    }

    // 加载广告
    @ReactMethod
    public void loadAD(){
        // 判断config配置否存在，不存在则请求拉取配置，存在则直接走加载广告的逻辑
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            // In this branch the load is deferred until the SDK calls configLoad on the registered
            // callback.
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册config回调接口
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    // 显示广告
    @ReactMethod
    public void showAD(){
        // The checks run on the calling thread. If no load has happened yet, or the ad is not
        // ready, JS gets the not-load event and nothing is shown.
        if (mInterstitialAd != null && mInterstitialAd.isReady()) {
            // Posting to the main looper moves the show onto the UI thread instead of React
            // Native's module thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The listener is set just before showAd, so its open and close events belong
                    // to this show.
                    mInterstitialAd.setAdInterstitialFullListener(interstitialListener);
                    mInterstitialAd.showAd(getCurrentActivity());
                    //打印当前广告的展示渠道信息
                    Logger.e(TAG, "adNetworkPlatformId: " + mInterstitialAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mInterstitialAd.getAdNetworkRitId() + "   preEcpm: " + mInterstitialAd.getPreEcpm());
                }
            });
        } else {
            // 广告不存在发送不存在发送事件
            sendEvent(mReactContext,EVENT_AD_NOT_LOAD, null);
            Log.i(TAG, "interstitialProAdNotLoad");
        }
    }

    //config配置加载完成的回调
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //配置加载完成后，加载插屏广告
            Log.e(TAG, "load ad 在config 回调中加载广告");
            // Runs the same load path as loadAD's direct branch once config has arrived.
            loadInteractionAd();
        }
    };

    // 加载插屏广告
    public void loadInteractionAd() {

        //step1:初始化Ad
        mInterstitialAd = new GMInterstitialFullAd(getCurrentActivity(), "YOUR_INTERSTITIAL_FULL_AD_UNIT_ID");
        //step2: 实例化Ad配置对象
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                // 插屏音量
                .setVolume(0.5f)
                .build();
        //Step3:加载广告
        mInterstitialAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                // A failed load sends EVENT_AD_NOT_LOAD, so JS waits for no EVENT_AD_LOADED.
                Log.i(TAG, "onInterstitialFullLoadFail");
                sendEvent(mReactContext,EVENT_AD_NOT_LOAD, null);
            }

            @Override
            public void onInterstitialFullAdLoad() {
                // The load callback alone sends nothing; JS hears about the ad only from the
                // cached callback below.
                Log.i(TAG, "onInterstitialFullAdLoad");

            }

            @Override
            public void onInterstitialFullCached() {
                // JS is told the ad is ready at this point and is expected to call showAD in
                // response, because this module never shows an ad on its own.
                Log.i(TAG, "onInterstitialFullCached");
                // 发送加载成功事件
                sendEvent(mReactContext,EVENT_AD_LOADED, null);
            }
        });

    }

    // 插屏广告全屏视频交互监听
    GMInterstitialFullAdListener interstitialListener = new GMInterstitialFullAdListener() {
        //广告展示回调
        @Override
        public void onInterstitialFullShow() {
            // 发送展示成功事件
            sendEvent(mReactContext,EVENT_AD_OPEN, null);
            // The open event is sent before the log line, from the listener set in showAD.
            Log.i(TAG, "onInterstitialFullShow");
        }

        //广告展示失败回调
        @Override
        public void onInterstitialFullShowFail(AdError error) {
            //展示失败回调
            Log.i(TAG, "onInterstitialFullShowFail");
            // Nothing is shown, so JS gets EVENT_AD_NOT_LOAD and waits for no close.
            sendEvent(mReactContext,EVENT_AD_NOT_LOAD, null);
        }

        //广告点击回调
        @Override
        public void onInterstitialFullClick() {
            Log.i(TAG, "onInterstitialFullClick");
        }

        //广告关闭回调
        @Override
        public void onInterstitialFullClosed() {
            // 发送关闭事件
            sendEvent(mReactContext,EVENT_AD_CLOSE, null);
            // Closing sends the close event, which JS can use to resume after the ad.
            Log.i(TAG, "onInterstitialFullClosed");
        }

        //视频播放失败回调
        @Override
        public void onVideoError() {
            // Video errors, clicks, skips and the opened callback only log; no event reaches JS.
            Log.i(TAG, "onVideoError");
        }

        //奖励验证回调
        @Override
        public void onRewardVerify(RewardItem rewardItem) {

        }

        //视频播放完毕回调
        @Override
        public void onVideoComplete() {

        }

        //广告点击跳过回调
        @Override
        public void onSkippedVideo() {
            Log.i(TAG, "onSkippedVideo");
        }

        //广告打开回调
        @Override
        public void onAdOpened() {
            Log.i(TAG, "onAdOpened");
        }

        //离开应用回调
        @Override
        public void onAdLeftApplication() {

        }

    };

}
