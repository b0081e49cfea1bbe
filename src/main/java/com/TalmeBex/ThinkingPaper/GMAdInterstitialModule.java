/*
 * Bridges a plain interstitial mediation ad to React Native under the name RNABUInterstitialAd,
 * and reports events to JavaScript with no payload. loadAD loads at once when the SDK's setting
 * config is ready; otherwise it registers mSettingConfigCallback, whose configLoad later runs
 * loadInteractionAd. loadInteractionAd replaces mInterstitialAd with a new GMInterstitialAd, and
 * its load callbacks only write to the log, so JS learns the outcome only when it calls showAD.
 * showAD sends the not-load event when the ad is missing or not ready; otherwise, on the main
 * thread, it attaches interstitialListener, which reports open, show failure as not-load, and
 * close.
 */
package com.TalmeBex.ThinkingPaper;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class GMAdInterstitialModule extends ReactContextBaseJavaModule {



    private static final String TAG = GMAdInterstitialModule.class.getSimpleName();

    // 插屏广告加载完成事件
    public static final String EVENT_AD_LOADED = "interstitialAdLoaded";
    // 插屏广告展示事件
    public static final String EVENT_AD_OPEN = "interstitialAdOpened";
    // 插屏广告关闭事件
    public static final String EVENT_AD_CLOSE = "interstitialAdClosed";
    // 插屏广告未加载事件
    public static final String EVENT_AD_NOT_LOAD = "interstitialAdNotLoad";

    // 构造上下文
    private static ReactApplicationContext mReactContext;

    // 插屏对象
    private GMInterstitialAd mInterstitialAd;

    /**
     * The static context is shared by all instances, and the most recent constructor call replaces
     * it.
     */
    public GMAdInterstitialModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }

    // 发送事件
    private void sendEvent(ReactContext reactContext,String eventName,WritableMap params) {
        // Emits through RCTDeviceEventEmitter by event-name string; all callers pass null params.
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName,params);
    }

    @Override
    public String getName() {
        // The name JavaScript uses to reach this module in NativeModules.
        return "RNABUInterstitialAd";
    }

    // 加载广告
    @ReactMethod
    public void loadAD(){
        // 判断config配置否存在，不存在则请求拉取配置，存在则直接走加载广告的逻辑
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            // No load starts here; configLoad on the registered callback starts it later.
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册config回调接口
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    // 显示广告
    @ReactMethod
    public void showAD(){
        // Because the load callbacks send nothing, this check is where JS finds out that no ad is
        // ready: it gets the not-load event.
        if (mInterstitialAd != null && mInterstitialAd.isReady()) {
            // The show is posted to the main looper so it runs on the UI thread, not on the thread
            // that invoked this React method.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The listener is attached right before the show, so events come only from ads
                    // shown here.
                    mInterstitialAd.setAdInterstitialListener(interstitialListener);
                    mInterstitialAd.showAd(getCurrentActivity());
                    //打印当前广告的展示渠道信息
                    Logger.e(TAG, "adNetworkPlatformId: " + mInterstitialAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mInterstitialAd.getAdNetworkRitId() + "   preEcpm: " + mInterstitialAd.getPreEcpm());
                }
            });
        } else {
            // 广告不存在发送不存在发送事件
            sendEvent(mReactContext,EVENT_AD_NOT_LOAD, null);
            Log.i(TAG, "interstitialAdNotLoad");
        }
    }

    //config配置加载完成的回调
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //配置加载完成后，加载插屏广告
            Log.e(TAG, "load ad 在config 回调中加载广告");
            // Shares the load path with the direct branch of loadAD once config is available.
            loadInteractionAd();
        }
    };

    // 加载插屏广告
    public void loadInteractionAd() {

        //step1:初始化Ad
        mInterstitialAd = new GMInterstitialAd(getCurrentActivity(), "YOUR_INTERSTITIAL_AD_UNIT_ID");
        //step2: 实例化Ad配置对象
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                // 插屏音量
                .setVolume(0.5f)
                .build();
        //Step3:加载广告
        mInterstitialAd.loadAd(adSlot, new GMInterstitialAdLoadCallback() {
            // A failed load only writes to the log, so JS hears about it only when a later showAD
            // sends the not-load event.
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                Log.i(TAG, "onInterstitialLoadFail");
            }

            // Success is only logged as well, so JS is expected to call showAD after loadAD
            // without waiting for a loaded event.
            @Override
            public void onInterstitialLoad() {
                Log.i(TAG, "onInterstitialAdLoad");

            }
        });

    }

    // 插屏广告交互监听
    GMInterstitialAdListener interstitialListener = new GMInterstitialAdListener() {
        //广告展示回调
        @Override
        public void onInterstitialShow() {
            // 发送展示成功事件
            sendEvent(mReactContext,EVENT_AD_OPEN, null);
            Log.i(TAG, "onInterstitialShow");
        }

        //广告展示失败回调
        @Override
        public void onInterstitialShowFail(AdError error) {
            //展示失败回调
            Log.i(TAG, "onInterstitialShowFail");
            // Nothing is shown, so JS gets EVENT_AD_NOT_LOAD and waits for no close.
            sendEvent(mReactContext,EVENT_AD_NOT_LOAD, null);
        }

        //广告点击回调
        @Override
        public void onInterstitialAdClick() {
            Log.i(TAG, "onInterstitialClick");
        }

        //广告关闭回调
        @Override
        public void onInterstitialClosed() {
            // 发送关闭事件
            sendEvent(mReactContext,EVENT_AD_CLOSE, null);
            // The close event follows a show started through showAD.
            Log.i(TAG, "onInterstitialClosed");
        }

        //广告打开回调
        @Override
        public void onAdOpened() {
            // The opened and left-application callbacks send nothing to JS.
            Log.i(TAG, "onAdOpened");
        }

        //离开应用回调
        @Override
        public void onAdLeftApplication() {

        }

    };

}
