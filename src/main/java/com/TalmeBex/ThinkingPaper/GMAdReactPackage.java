/*
 * Hands React Native the ad modules as native modules and no view managers, so JS drives ads only
 * through module methods and the device events those modules send back.
 */
package com.TalmeBex.ThinkingPaper;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The package an app lists in its getPackages(), so that JS reaches the four ad modules by name.
 */
public class GMAdReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Every call builds new module instances bound to the given context, and JsSide keys them
        // by getName, so of two modules sharing a name only the later would be reachable there.
        return Arrays.<NativeModule>asList(
                new GMAdManageReactModule(reactContext),
                new GMAdFullScreenModule(reactContext),
                new GMAdInterstitialFullModule(reactContext),
                new GMAdInterstitialModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
