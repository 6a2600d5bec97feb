/*
 * The host's part for the tests and the start runner: Android's launcher, the activity that a
 * started intent names, the androidx.startup provider that Robolectric does not create, the main
 * looper's clock, and the native game sending codes to Game.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class Host {

    /** Resets what the app and the native side keep in static fields from an earlier test. */
    public static void reset() {
        ShadowGame.calls.clear();
        AppConfig.co_NoAds = false;
        CJni.co_PennypenceDisco = null;
        CJni.co_ClickAdFly = 0;
        CJni.co_ChopstickAdWarn = 0;
    }

    public static void createStartupProvider() {
        Robolectric.setupContentProvider(InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
    }

    /** Starts the activity that the launcher intent names, with that intent. */
    public static Activity launch(int extraFlags) throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.addFlags(extraFlags);
        return start(intent);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Game startGame() throws ClassNotFoundException {
        return (Game) start(new Intent(RuntimeEnvironment.getApplication(), Game.class));
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The native game sends a code; Game's handler runs it at once. */
    public static void send(Game game, int code) {
        game.cppMsgSendToJava(code);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
