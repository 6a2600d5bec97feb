/*
 * Subclasses BaseActivity and passes onCreate and onDestroy straight through to it. Its ad-named
 * load and show entry points have empty bodies, so calls to them return without doing anything.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

public class TTAdActivity extends BaseActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public String TAG = "fff";

    protected void onDestroy() {
        super.onDestroy();
    }

    void LoadTTInAd() {

    }

    public void showFullScreenVideoAd() {


    }

    public void loadTTFullScreenVideoAd() {


    }

    public void loadTTExpressAd() {


    }

    public void loadTTRewardVideoAd() {
        // Forwards to the private loadRewardVideoAd, whose body is empty.
        loadRewardVideoAd();
    }


    private void loadRewardVideoAd() {

    }


    public void showTTExpressHonolulu() {
    }



    public void showBitwiseAd() {
    }

}
