/*
 * Feeds the calls one at a time through JsSide.call, so each call's posted callbacks have run
 * before the next starts.
 */
package com.TalmeBex.ThinkingPaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example: React Native's JS side, played by JsSide, makes the calls given in -Djs and prints
 * each event it receives. mvn test doesn't run it; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeExample {

    /**
     * The default shows first with nothing loaded, fetches the config, then loads and shows each
     * ad, so the printout covers NotLoad, a silent load and full open-and-close runs.
     */
    private static final String SEQUENCE = "RNABUInterstitialAd.showAD GMAdManage.GMLoadConfig"
            + " RNABUInterstitialAd.loadAD RNABUInterstitialAd.showAD GMFullScreenAd.loadAD"
            + " RNABUInterstitialProAd.loadAD RNABUInterstitialProAd.showAD";

    @Test
    public void run() throws Exception {
        JsSide js = new JsSide();
        for (String call : System.getProperty("js", SEQUENCE).trim().split("\\s+")) {
            System.out.println("JS calls " + call);
            js.call(call);
        }
    }
}
