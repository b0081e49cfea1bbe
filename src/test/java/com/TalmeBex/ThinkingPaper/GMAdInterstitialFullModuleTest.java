/*
 * Runs RNABUInterstitialProAd through one whole life in a single test: load before any config, two
 * shows, then a load and a show with the activity gone.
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
public class GMAdInterstitialFullModuleTest {

    @Test
    public void loadADWaitsForTheConfigThenTheAdShowsOnceOrFails() throws Exception {
        JsSide js = new JsSide();
        assertFalse(GMMediationAdSdk.configLoadSuccess());

        // With no config, loadAD has it fetched and loads only then.
        js.call("RNABUInterstitialProAd.loadAD");
        assertTrue(GMMediationAdSdk.configLoadSuccess());
        assertEquals(asList(GMAdInterstitialFullModule.EVENT_AD_LOADED), js.mEvents);

        js.call("RNABUInterstitialProAd.showAD");
        js.call("RNABUInterstitialProAd.showAD");
        assertEquals(asList(GMAdInterstitialFullModule.EVENT_AD_LOADED, GMAdInterstitialFullModule.EVENT_AD_OPEN,
                GMAdInterstitialFullModule.EVENT_AD_CLOSE, GMAdInterstitialFullModule.EVENT_AD_NOT_LOAD),
                js.mEvents);

        // A loaded ad that then fails to show sends NotLoad too, so JS waits for no close.
        js.mEvents.clear();
        js.call("RNABUInterstitialProAd.loadAD");
        js.mContext.onHostDestroy();
        js.call("RNABUInterstitialProAd.showAD");
        assertEquals(asList(GMAdInterstitialFullModule.EVENT_AD_LOADED, GMAdInterstitialFullModule.EVENT_AD_NOT_LOAD),
                js.mEvents);
    }
}
