/*
 * Plays the native game's side of Game's native methods: each call is recorded, in order, as
 * "name(argument)", for the tests and the start runner.
 */
package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@Implements(Game.class)
public class ShadowGame extends ShadowActivity {
    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void sendVideoWatched(String zoneId) {
        calls.add("sendVideoWatched(" + zoneId + ")");
    }

    @Implementation
    protected static void sendVideoStatus(int status) {
        calls.add("sendVideoStatus(" + status + ")");
    }

    @Implementation
    protected static void sendOfferwallStatus(int status) {
        calls.add("sendOfferwallStatus(" + status + ")");
    }

    @Implementation
    protected static void notifyItemBought(int id) {
        calls.add("notifyItemBought(" + id + ")");
    }

    @Implementation
    protected static void notifyOfferwallCoinsGot(int coins) {
        calls.add("notifyOfferwallCoinsGot(" + coins + ")");
    }
}
