/*
 * Launch screen that shows a splash layout and loads stored launch settings into AppConfig. Two
 * main-thread handlers then start Game after 200 ms and close this screen after 3.5 seconds, and
 * back presses are ignored in between. It also stores the launch time and raises a launch counter
 * in the shared config preferences.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Calendar;

import scard.klondike.pyramid.tripeaks.solitaire.games.R;

public class company_funny extends Activity {


    StartGameHandler mHandler;
    FinishHandler finishHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the launching intent carries this flag, the activity finishes at once and skips all
        // the setup below.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.splash);

        // Only when the check fails does an alert appear, and its OK button closes the activity.
        if (!isGooglePlayServicesAvailable(this)) {
            new AlertDialog.Builder(this)
                    .setTitle("Alert")
                    .setMessage("You need to install Google Play service")
                    .setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    finish();
                                }
                            }).show();
            return;
        }

        SharedPreferences sharedPreference = getSharedPreferences("config", MODE_PRIVATE);
        int noAds = sharedPreference.getInt("no_ads", 0);
        // Only the exact stored value 10000 sets the flag; any other value, including the default
        // 0, leaves it false.
        if (noAds == 10000)
        {
            AppConfig.co_NoAds = true;
        }

        // Read before the increment below, so it holds the number of earlier launches: 0 on the
        // first run, which then stores 1.
        AppConfig.co_StartTimes = sharedPreference.getInt("start_times", 0);
        Log.e("fff", "co_Parse = " + AppConfig.co_StartTimes);

        Message message = new Message();
        message.what = 0;
        mHandler = new StartGameHandler();
        mHandler.sendMessageDelayed(message, 200);

        Message messageFinish = new Message();
        messageFinish.what = 0;
        finishHandler = new FinishHandler();
        // Closes this screen 3.5 seconds in, well after Game was started at 200 ms.
        finishHandler.sendMessageDelayed(messageFinish, (int) (3.5 * 1000));

        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putLong("start_time", currentTime);
        editor.commit();

        editor.putInt("start_times", AppConfig.co_StartTimes + 1);
        editor.commit();
    }

    /**
     * Empty override, so back presses do nothing while the splash is shown.
     */
    @Override
    public void onBackPressed() {
    }

    class FinishHandler extends Handler {
        public FinishHandler() {
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    }

    class StartGameHandler extends Handler {
        public StartGameHandler() {
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(company_funny.this, Game.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animation_fade, R.anim.animation_fade);
        }
    }

    /**
     * Returns true for every context.
     */
    public static boolean isGooglePlayServicesAvailable(final Context context) {

        return true;
    }

}
