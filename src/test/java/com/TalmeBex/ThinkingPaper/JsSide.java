/*
 * The constructor must finish first: it makes a resumed Robolectric activity the context's current
 * one and indexes the package's modules by name, after which invoke and call reach them by
 * reflection and every emitted event lands in mEvents.
 */
package com.TalmeBex.ThinkingPaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays React Native's JS side, whose engine and bridge can't run on the JVM: it holds the
 * modules as GMAdReactPackage creates them, calls their @ReactMethods by JS name as the bridge
 * does, and records the device events that JS receives. Runs under Robolectric.
 */
class JsSide {

    // The names of the events JS received, in order.
    final List<String> mEvents = new ArrayList<>();
    /**
     * Tests call onHostDestroy on it to take the current activity away.
     */
    final ReactApplicationContext mContext;
    private final Map<String, NativeModule> mModules = new HashMap<>();

    /**
     * Stands in for JS's event emitter; the data argument is dropped, so tests compare event names
     * only.
     */
    private final DeviceEventManagerModule.RCTDeviceEventEmitter mEmitter =
            new DeviceEventManagerModule.RCTDeviceEventEmitter() {
                @Override
                public void emit(String eventName, Object data) {
                    System.out.println("JS received " + eventName);
                    mEvents.add(eventName);
                }
            };

    JsSide() {
        ShadowLog.stream = System.out;
        mContext = new ReactApplicationContext(RuntimeEnvironment.getApplication()) {
            @Override
            public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                // Answers every JS module request with the emitter; asking for any other
                // JavaScriptModule type throws ClassCastException.
                return jsInterface.cast(mEmitter);
            }
        };
        // setup drives the activity through create, start and resume; onHostResume then makes it
        // the context's current activity, which the ads need to load and show.
        mContext.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        for (NativeModule module : new GMAdReactPackage().createNativeModules(mContext)) {
            mModules.put(module.getName(), module);
        }
    }

    // Invokes "Module.method" as React Native's bridge does, private methods included.
    void invoke(String call) throws Exception {
        String[] names = call.split("\\.");
        NativeModule module = mModules.get(names[0]);
        // With no parameter types this finds only argument-less methods declared on the module's
        // own class; a call without a dot or naming an unknown module fails here with an
        // exception.
        Method method = module.getClass().getDeclaredMethod(names[1]);
        if (!method.isAnnotationPresent(ReactMethod.class)) {
            throw new NoSuchMethodException(call + " is no @ReactMethod");
        }
        method.setAccessible(true);
        method.invoke(module);
    }

    // Invokes the call, then runs what it posted to the main looper.
    void call(String call) throws Exception {
        invoke(call);
        // Runs the tasks queued on the main looper, so posted SDK callbacks and closes reach
        // mEvents before call returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
