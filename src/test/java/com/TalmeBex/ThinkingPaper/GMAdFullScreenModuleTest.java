/*
 * Drives GMFullScreenAd through JsSide and judges it by the ordered event names JS receives: a
 * load runs on to a shown and closed ad, a show with nothing loaded is refused, and a load with no
 * current activity reports an error.
 */
package com.TalmeBex.ThinkingPaper;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GMAdFullScreenModuleTest {

    private JsSide mJs;

    @Before
    public void setUp() {
        mJs = new JsSide();
    }

    @Test
    public void loadADShowsTheAdOnceCached() throws Exception {
        mJs.call("GMFullScreenAd.loadAD");
        assertEquals(asList(GMAdFullScreenModule.EVENT_AD_START_LOAD, GMAdFullScreenModule.EVENT_AD_OPEN,
                GMAdFullScreenModule.EVENT_AD_CLOSE), mJs.mEvents);
    }

    @Test
    public void showADBeforeAnyLoadSendsNotLoad() throws Exception {
        mJs.call("GMFullScreenAd.showAD");
        assertEquals(asList(GMAdFullScreenModule.EVENT_AD_NOT_LOAD), mJs.mEvents);
    }

    @Test
    public void loadADWithNoActivitySendsAnError() throws Exception {
        mJs.mContext.onHostDestroy();
        mJs.call("GMFullScreenAd.loadAD");
        assertEquals(asList(GMAdFullScreenModule.EVENT_AD_START_LOAD, GMAdFullScreenModule.EVENT_AD_ERROR),
                mJs.mEvents);
    }
}
