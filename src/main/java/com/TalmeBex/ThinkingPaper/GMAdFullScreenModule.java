/*
 * Bridges a full-screen mediation ad to React Native under the name GMFullScreenAd, and reports
 * each stage to JavaScript as a device event with no payload. loadAD loads at once when the SDK's
 * setting config is ready; otherwise it registers mSettingConfigCallback, whose configLoad later
 * runs the same loadInteractionAd. loadInteractionAd emits the start-load event, replaces
 * mInterstitialAd with a new ad and calls showAD itself once the ad is cached, so a successful
 * load ends in an automatic show. showAD attaches interstitialListener on the main thread just
 * before showing, and that listener turns show, show failure and close into the open, error and
 * close events.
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

public class GMAdFullScreenModule extends ReactContextBaseJavaModule {

    private static final String TAG = GMAdFullScreenModule.class.getSimpleName();

    // 全屏广告加载完成事件
    public static final String EVENT_AD_LOADED = "GMFullScreenAdLoaded";
    // 全屏广告展示事件
    public static final String EVENT_AD_OPEN = "GMFullScreenAdOpened";
    // 全屏广告关闭事件
    public static final String EVENT_AD_CLOSE = "GMFullScreenAdClosed";
    // 全屏广告未加载事件
    public static final String EVENT_AD_NOT_LOAD = "GMFullScreenAdNotLoad";
    // 全屏广告错误事件
    public static final String EVENT_AD_ERROR = "GMFullScreenAdError";
    // 全屏广告开始加载事件
    public static final String EVENT_AD_START_LOAD = "GMFullScreenAdStartLoad";

    // 构造上下文
    private static ReactApplicationContext mReactContext;

    // 插屏对象
    private GMInterstitialFullAd mInterstitialAd;

    /**
     * The context goes into a static field, so all instances of this class share one context and
     * each new instance replaces it; every sendEvent call in the class reads it from there.
     */
    public GMAdFullScreenModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }

    // 发送事件
    private void sendEvent(ReactContext reactContext,String eventName,WritableMap params) {
        // Events go out through React Native's RCTDeviceEventEmitter, so JavaScript listeners
        // subscribe by the event-name strings above; every caller here passes null params, so
        // listeners get no data.
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName,params);
    }

    @Override
    public String getName() {
        // JavaScript finds this module in NativeModules by this exact string, so renaming it
        // breaks the JS side.
        return "GMFullScreenAd";
    }

    // 加载广告
    @ReactMethod
    public void loadAD(){
        // 判断config配置否存在，不存在则请求拉取配置，存在则直接走加载广告的逻辑
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            // No load starts in this branch; loading waits until the SDK calls configLoad on the
            // registered callback.
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册config回调接口
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    // 显示广告
    @ReactMethod
    public void showAD(){
        // The null and isReady checks run on the calling thread. A call before any load, or before
        // the ad is ready, sends the not-load event instead of showing.
        if (mInterstitialAd != null && mInterstitialAd.isReady()) {
            // The show is posted to the main looper, so it runs on the UI thread rather than on
            // the thread React Native uses for @ReactMethod calls.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The listener is attached only here, right before showAd, so the open, error
                    // and close events come only from ads shown through this method.
                    mInterstitialAd.setAdInterstitialFullListener(interstitialListener);
                    mInterstitialAd.showAd(getCurrentActivity());
                    //打印当前广告的展示渠道信息
                    Logger.e(TAG, "adNetworkPlatformId: " + mInterstitialAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mInterstitialAd.getAdNetworkRitId() + "   preEcpm: " + mInterstitialAd.getPreEcpm());
                }
            });
        } else {
            // 广告不存在发送不存在发送事件
            sendEvent(mReactContext,EVENT_AD_NOT_LOAD, null);
            Log.i(TAG, "GMFullScreenAdNotLoad");
        }
    }

    //config配置加载完成的回调
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //配置加载完成后，加载插屏广告
            Log.e(TAG, "load ad 在config 回调中加载广告");
            // Runs the same load path as the direct branch of loadAD, once the SDK reports that
            // its config has loaded.
            loadInteractionAd();
        }
    };

    // 加载插屏广告
    public void loadInteractionAd() {

        // 广告开始加载
        sendEvent(mReactContext,EVENT_AD_START_LOAD, null);

        //step1:初始化Ad
        mInterstitialAd = new GMInterstitialFullAd(getCurrentActivity(), "YOUR_FULL_SCREEN_AD_UNIT_ID");
        //step2: 实例化Ad配置对象
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                // 插屏音量
                .setVolume(0.5f)
                .build();
        //Step3:加载广告
        mInterstitialAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            // On a failed load, the error code and message go only to the log, and JS gets the
            // bare error event, which is the same event a failed show sends.
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                Log.i(TAG, "onInterstitialLoadFail");
                Log.e(TAG, "load GMFullScreenAd ad error : " + adError.code + ", " + adError.message);

                // 发送失败事件
                sendEvent(mReactContext,EVENT_AD_ERROR, null);
            }

            // Load completion alone sends nothing; the module acts only when the cached callback
            // arrives.
            @Override
            public void onInterstitialFullAdLoad() {
                Log.i(TAG, "onInterstitialAdLoad");

            }

            @Override
            public void onInterstitialFullCached() {
                // Calling showAD from here means JS never has to ask for the show. That call
                // re-checks isReady, and if the ad is not ready it sends the not-load event.
                Log.i(TAG, "onInterstitialFullCached");

                // 直接展示广告
                showAD();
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
            Log.i(TAG, "onInterstitialShow");
        }

        //广告展示失败回调
        @Override
        public void onInterstitialFullShowFail(AdError error) {
            //展示失败回调
            Log.i(TAG, "onInterstitialShowFail");
            // A failed show and a failed load both send EVENT_AD_ERROR, so JS cannot tell them
            // apart by event name.
            sendEvent(mReactContext,EVENT_AD_ERROR, null);
        }

        //广告点击回调
        @Override
        public void onInterstitialFullClick() {
            Log.i(TAG, "onInterstitialClick");
        }

        //广告关闭回调
        @Override
        public void onInterstitialFullClosed() {
            // 发送关闭事件
            sendEvent(mReactContext,EVENT_AD_CLOSE, null);
            // The close event can follow only a show started by showAD, because that is where this
            // listener is attached.
            Log.i(TAG, "onInterstitialClosed");
        }

        //视频播放失败回调
        @Override
        public void onVideoError() {
            // Video errors, skips, clicks and the opened callback only write to the log; none of
            // them reaches JavaScript.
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
