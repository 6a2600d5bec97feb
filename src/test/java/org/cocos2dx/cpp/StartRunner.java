/*
 * The start: Robolectric is the host. It creates the androidx.startup provider, launches the app
 * through its launcher intent, starts each activity that the app starts, and plays the native
 * game, sending the codes of -Dcodes (for example 1,8,73) to Game one a second. It prints the
 * app's log, each activity started and each call into the native game.
 * Run: mvn -q test -Dtest=StartRunner -Dcodes=1,8,73 [-Dseconds=20]
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartRunner {
    private final List<Activity> activities = new ArrayList<>();
    private Game game;
    private int callsPrinted = 0;

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        String[] codes = System.getProperty("codes", "").split(",");
        int seconds = Integer.getInteger("seconds", 8 + codes.length);
        Host.createStartupProvider();
        activities.add(Host.launch(0));
        System.out.println("started " + activities.get(0).getClass().getName());
        int sent = 0;
        for (int step = 1; step <= seconds * 10; step++) {
            Host.idle(100);
            follow();
            if (game != null && step % 10 == 0 && sent < codes.length && !codes[sent].isEmpty()) {
                System.out.println("native game sends code " + codes[sent]);
                Host.send(game, Integer.parseInt(codes[sent++].trim()));
                follow();
            }
        }
    }

    /** Prints and starts what the app has started, and prints its new calls into the native game. */
    private void follow() throws Exception {
        for (int i = 0; i < activities.size(); i++) {
            Intent intent;
            while ((intent = shadowOf(activities.get(i)).getNextStartedActivity()) != null) {
                System.out.println("start activity: " + describe(intent));
                if (intent.getComponent() != null) {
                    Activity started = Host.start(intent);
                    activities.add(started);
                    if (started instanceof Game) {
                        game = (Game) started;
                    }
                }
            }
        }
        while (callsPrinted < ShadowGame.calls.size()) {
            System.out.println("native game gets " + ShadowGame.calls.get(callsPrinted++));
        }
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder("action=" + intent.getAction() + " data=" + intent.getData()
                + " type=" + intent.getType() + " component=" + intent.getComponent());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                text.append("\n    ").append(key).append(" = ")
                        .append(value instanceof Intent ? describe((Intent) value) : value);
            }
        }
        return text.toString();
    }
}
