/*
 * Robolectric tests that drive Game with message codes through Host and check ads by IronSource's
 * readiness flags, Game's private admobInterstitial field and the native calls collected in
 * ShadowGame.calls.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        Host.reset();
    }

    /**
     * Reads the private AdMob interstitial by reflection; null means none is held, so a change
     * from non-null to null after code 9 marks a show.
     */
    private static Object admobInterstitial(Game game) {
        return ReflectionHelpers.getField(game, "admobInterstitial");
    }

    @Test
    public void interstitialsShareTheTwentyTickMarkAndCode201Reloads() throws Exception {
        Game game = Host.startGame();
        Host.idle(1000);
        assertTrue(IronSource.isInterstitialReady());
        // Code 3 shows the IronSource interstitial, which clears its readiness.
        Host.send(game, 3);
        assertFalse(IronSource.isInterstitialReady());

        // Code 201 reloads the IronSource interstitial, yet 3 and 9 sent right after it show
        // nothing, as both ads stay ready.
        Host.send(game, 201);
        assertTrue(IronSource.isInterstitialReady());
        Host.send(game, 3);
        Host.send(game, 9);
        assertTrue(IronSource.isInterstitialReady());
        assertNotNull(admobInterstitial(game));

        // After 20 more seconds code 9 still shows nothing; one second later, 21 s after the first
        // show, it shows the AdMob ad.
        Host.idle(20000);
        Host.send(game, 9);
        assertNotNull(admobInterstitial(game));
        Host.idle(1000);
        Host.send(game, 9);
        assertNull(admobInterstitial(game));
    }

    @Test
    public void noAdsStoredAtLaunchShowsNoInterstitial() throws Exception {
        // A stored no_ads of 10000 sets co_NoAds at launch, so neither interstitial shows, even
        // past 21 s.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit()
                .putInt("no_ads", 10000).commit();
        Activity splash = Host.launch(0);
        assertTrue(AppConfig.co_NoAds);
        Host.idle(200);
        Game game = (Game) Host.start(shadowOf(splash).getNextStartedActivity());
        Host.idle(1000);
        Host.send(game, 3);
        assertTrue(IronSource.isInterstitialReady());
        Host.idle(21000);
        Host.send(game, 9);
        assertNotNull(admobInterstitial(game));
    }

    @Test
    public void rewardedVideoShowsOnTheNextTickAndReachesNative() throws Exception {
        Game game = Host.startGame();
        Host.idle(1000);
        // Code 8 gives no native call at once; sendVideoWatched() arrives only after one more
        // second.
        Host.send(game, 8);
        assertEquals(List.of(), ShadowGame.calls);
        Host.idle(1000);
        assertEquals(List.of("sendVideoWatched()"), ShadowGame.calls);
    }

    @Test
    public void offerwallCoinsReachNative() throws Exception {
        Game game = Host.startGame();
        Host.send(game, 7);
        // The listener that init registered is read from IronSource and credited 40 coins, which
        // native receives as notifyOfferwallCoinsGot(40).
        OfferwallListener network = ReflectionHelpers.getStaticField(IronSource.class, "offerwallListener");
        network.onOfferwallAdCredited(40, 40, false);
        assertEquals(List.of("notifyOfferwallCoinsGot(40)"), ShadowGame.calls);
    }
}
