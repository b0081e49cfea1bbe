/*
 * Checks through JsSide that RNABUInterstitialAd's load is silent to JS, and that its show yields
 * Open then Close, or NotLoad with nothing loaded.
 */
package com.TalmeBex.ThinkingPaper;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GMAdInterstitialModuleTest {

    private JsSide mJs;

    @Before
    public void setUp() {
        mJs = new JsSide();
    }

    @Test
    public void loadADSendsNothingThenShowADOpensAndClosesTheAd() throws Exception {
        mJs.call("RNABUInterstitialAd.loadAD");
        // A finished load sends JS no event here; Open and Close come only from showAD.
        assertEquals(emptyList(), mJs.mEvents);

        mJs.call("RNABUInterstitialAd.showAD");
        assertEquals(asList(GMAdInterstitialModule.EVENT_AD_OPEN, GMAdInterstitialModule.EVENT_AD_CLOSE),
                mJs.mEvents);
    }

    @Test
    public void showADBeforeAnyLoadSendsNotLoad() throws Exception {
        // A fresh JsSide has loaded nothing, so NotLoad is the only event.
        mJs.call("RNABUInterstitialAd.showAD");
        assertEquals(asList(GMAdInterstitialModule.EVENT_AD_NOT_LOAD), mJs.mEvents);
    }
}
