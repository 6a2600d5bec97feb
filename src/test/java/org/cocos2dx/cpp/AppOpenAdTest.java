package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Before
    public void setUp() {
        Host.reset();
    }

    /** The one test that brings the real process lifecycle to ON_START (a per-process state). */
    @Test
    public void foregroundShowsAnAdThatLoadsAtOnceAndCode35ShowsOnlyWhenNativeAllows()
            throws Exception {
        Host.createStartupProvider();
        Activity splash = Host.launch(0);
        assertNotNull(CJni.co_PennypenceDisco);
        Host.idle(200);
        // The ad loaded within 2.1 s of the foreground start is shown, then a new one is loaded.
        assertEquals(1, ShadowLog.getLogsForTag("fff").stream()
                .filter(item -> item.msg.equals("#####Will show ad.")).count());
        assertEquals(1, CJni.co_ClickAdFly);
        assertEquals(1, CJni.co_ChopstickAdWarn);
        Game game = (Game) Host.start(shadowOf(splash).getNextStartedActivity());

        CJni.co_ClickAdFly = 0;
        game.cppMsgSendToJava(35);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(1, CJni.co_ClickAdFly);
        assertEquals(0, CJni.co_ChopstickAdWarn);
        // Dismissed, the ad is replaced by a new load.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, CJni.co_ChopstickAdWarn);

        game.cppMsgSendToJava(35);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(1, CJni.co_ChopstickAdWarn);
    }
}
