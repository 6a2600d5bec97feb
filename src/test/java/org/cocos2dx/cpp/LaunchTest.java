/*
 * Checks the launcher path with Robolectric: the splash activity company_funny shows its
 * background, raises the stored start count, records a start time and leaves ads on. It then
 * starts Game with a fade once 200 ms have passed since creation, and it ignores a back press
 * until 3500 ms. A second test launches with FLAG_ACTIVITY_BROUGHT_TO_FRONT and expects the splash
 * to finish at once and start nothing.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scard.klondike.pyramid.tripeaks.solitaire.games.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        Host.reset();
    }

    @Test
    public void launcherShowsSplashCountsTheStartAndStartsGameWithFade() throws Exception {
        SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
        // Seeds a stored count of 4 so the test can see the app load it into
        // AppConfig.co_StartTimes and write back 4 + 1 = 5.
        config.edit().putInt("start_times", 4).commit();
        // Taken before the launch so both waits below are measured from onCreate, not from when
        // idle is called.
        long created = SystemClock.uptimeMillis();
        Activity splash = Host.launch(0);
        assertTrue(splash instanceof company_funny);
        View layout = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.bg, shadowOf(layout.getBackground()).getCreatedFromResId());
        assertEquals(4, AppConfig.co_StartTimes);
        assertEquals(5, config.getInt("start_times", 0));
        assertTrue(config.getLong("start_time", 0) > 0);
        assertFalse(AppConfig.co_NoAds);

        // Showing the activity has moved the clock on a few frames since onCreate.
        Host.idle(created + 199 - SystemClock.uptimeMillis());
        // At created + 199 nothing is started yet; one more millisecond, reaching created + 200,
        // must start Game.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Host.idle(1);
        assertEquals(Game.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.animation_fade, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());

        splash.onBackPressed();
        // The back press is absorbed: at created + 3499 the splash is still alive, and it finishes
        // only at created + 3500.
        Host.idle(created + 3499 - SystemClock.uptimeMillis());
        assertFalse(splash.isFinishing());
        Host.idle(1);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void broughtToFrontFinishesAtOnceAndStartsNothing() throws Exception {
        Activity splash = Host.launch(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        assertTrue(splash.isFinishing());
        // Idling past both timers proves no delayed start is left queued after the early finish.
        Host.idle(4000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
