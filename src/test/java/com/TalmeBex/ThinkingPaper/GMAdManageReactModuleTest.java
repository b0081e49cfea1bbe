/*
 * Checks that GMAdManage.GMLoadConfig gets the SDK config fetched, after which a full-screen load
 * starts without waiting on the config.
 */
package com.TalmeBex.ThinkingPaper;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GMAdManageReactModuleTest {

    @Test
    public void loadConfigFetchesTheConfigSoLaterLoadsGoDirect() throws Exception {
        JsSide js = new JsSide();
        assertFalse(GMMediationAdSdk.configLoadSuccess());

        js.call("GMAdManage.GMLoadConfig");
        assertTrue(GMMediationAdSdk.configLoadSuccess());

        // The direct path starts loading within the call, before anything posted has run.
        js.invoke("GMFullScreenAd.loadAD");
        // invoke skips idling, so only StartLoad is in; Open and Close would need posted tasks
        // that never run here.
        assertEquals(asList(GMAdFullScreenModule.EVENT_AD_START_LOAD), js.mEvents);
    }
}
