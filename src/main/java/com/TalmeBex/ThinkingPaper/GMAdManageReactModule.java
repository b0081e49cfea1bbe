/*
 * Gives JavaScript a module named GMAdManage with one call, GMLoadConfig. That call checks whether
 * the mediation SDK's setting config has loaded and, if it has not, registers a callback that only
 * logs once the config arrives.
 */
package com.TalmeBex.ThinkingPaper;

import android.util.Log;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class GMAdManageReactModule extends ReactContextBaseJavaModule {
    public static final String TAG = "GMAdManageReactModule";
    private static ReactApplicationContext mContext;

    public GMAdManageReactModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    @Override
    public String getName() {
        return "GMAdManage";
    }

    // 加载config配置文件
    @ReactMethod
    private void GMLoadConfig(){
        // If config is already loaded, the call only logs; no ad is loaded here.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.i(TAG, "load ad 当前config配置存在，直接加载广告");
        } else {
            Log.i(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            // 注册config回调接口
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Registered only by GMLoadConfig, and it does nothing but log, so ad loading stays with the
     * other modules.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //配置加载完成后的回调
            Log.i(TAG, "load ad 在config 回调中加载广告");
        }
    };

}
