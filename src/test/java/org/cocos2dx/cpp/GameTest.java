/*
 * Robolectric tests that start a Game through Host before each test and check its timed splash
 * hiding and readiness reports, its onCreate setup, how codes sent with Host.send map to store,
 * share, quit and log-only actions, and Cage's pixel-to-dp conversion.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ironsource.mediationsdk.IronSource;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import scard.klondike.pyramid.tripeaks.solitaire.games.R;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private Game game;

    @Before
    public void setUp() throws Exception {
        Host.reset();
        game = Host.startGame();
    }

    @Test
    public void tickHidesSplashFromTickFourThenReportsAdReadiness() {
        // The GL surface view is expected first in the content view and the splash ImageView last,
        // on top of it.
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        View splash = content.getChildAt(content.getChildCount() - 1);
        assertTrue(splash instanceof ImageView);
        // The splash is still visible after 3 s and hidden after 4 s, with no native call yet.
        Host.idle(3000);
        assertEquals(View.VISIBLE, splash.getVisibility());
        Host.idle(1000);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(List.of(), ShadowGame.calls);
        // Readiness is first reported at 5 s, video status before offerwall status, with 1 meaning
        // ready.
        Host.idle(1000);
        assertEquals(List.of("sendVideoStatus(1)", "sendOfferwallStatus(1)"), ShadowGame.calls);

        // The ad network has no fill now.
        ReflectionHelpers.setStaticField(IronSource.class, "rewardedVideoReady", false);
        ReflectionHelpers.setStaticField(IronSource.class, "offerwallReady", false);
        ShadowGame.calls.clear();
        // With the recorded calls cleared, nothing arrives at 6 or 7 s; the next report comes at 8
        // s, three seconds after the first, and now sends 0 for both.
        Host.idle(2000);
        assertEquals(List.of(), ShadowGame.calls);
        Host.idle(1000);
        assertEquals(List.of("sendVideoStatus(0)", "sendOfferwallStatus(0)"), ShadowGame.calls);
    }

    @Test
    public void onCreateRegistersChannelAndStoresStartTime() {
        String appName = game.getString(R.string.app_name);
        NotificationManager notifications = game.getSystemService(NotificationManager.class);
        // The notification channel's id and name are both the app name.
        assertEquals(appName, notifications.getNotificationChannel(appName).getName());
        // start_time in the config preferences holds the launch time in epoch milliseconds, so it
        // lies between 0 and now.
        long startTime = game.getSharedPreferences("config", 0).getLong("start_time", 0);
        assertTrue(startTime > 0 && startTime <= System.currentTimeMillis());
    }

    @Test
    public void storeCodesAndOpenWordAppOpenTheStorePage() {
        // Codes 0 and 30 both open this app's store details page; openWordApp opens the page of
        // the package it is given.
        Host.send(game, 0);
        assertStorePage(game.getPackageName());
        Host.send(game, 30);
        assertStorePage(game.getPackageName());
        game.openWordApp("org.example.other");
        assertStorePage("org.example.other");
    }

    private void assertStorePage(String packageName) {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + packageName, intent.getDataString());
    }

    @Test
    public void shareCodeStartsChooserWithSubjectAndText() {
        // Code 1 wraps an ACTION_SEND text/plain intent in a chooser titled with R.string.title.
        Host.send(game, 1);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(game.getString(R.string.title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(game.getString(R.string.subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is R.string.content, a space, the app name, then a newline and this
        // package's Play Store details link.
        assertEquals(game.getString(R.string.content) + " " + game.getString(R.string.app_name)
                        + " \n https://play.google.com/store/apps/details?id=" + game.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownCodeDoesNothingAndQuitCodeFinishes() {
        // Code 4 has no action, so nothing starts and the activity keeps running, while code 2
        // finishes it.
        Host.send(game, 4);
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(game.isFinishing());
        Host.send(game, 2);
        assertTrue(game.isFinishing());
    }

    @Test
    public void logOnlyCallsWriteTheirLogLine() {
        // Codes 6 and 10 and the other calls here only log; the test checks that their lines
        // appear anywhere in the log and that no native call was made.
        Host.send(game, 6);
        Host.send(game, 10);
        Game.sendStatistics("win");
        game.hideNativeUsa();
        department_realize.show(game, "hello");
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            messages.add(item.msg);
        }
        assertTrue(messages.containsAll(List.of("##### show rate", "#####  ANDROID_MSG_SHOW_OFFWALL",
                "sendStatisticswin", "############# hideNative ", "toast msg: hello")));
        assertEquals(List.of(), ShadowGame.calls);
    }

    @Test
    @Config(qualifiers = "440dpi")
    public void cageRoundsPixelsToDp() {
        // At 440 dpi the density is 2.75, so 100 px gives 100 / 2.75 = 36.36, expected as 36.
        assertEquals(36, Game.Cage(game, 100));
    }
}
