/*
 * Base Cocos2d-x activity that turns on edge-to-edge layout and gives default answers for the ad
 * hooks. Every readiness or show query returns false and video completion only logs, so a subclass
 * has to override these to report real ads.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import androidx.core.view.WindowCompat;

import org.cocos2dx.lib.Cocos2dxActivity;

public class BaseActivity extends Cocos2dxActivity {
    private final String TAG = "BaseActivity" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window is already set to draw under the system bars
        // when the engine builds its views.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    public boolean tryHotResolutionAd()
    {
        return false;
    }


    public boolean tryHotResolutionAdLow()
    {
        return false;
    }

    public boolean tryHotResolutionAdMid()
    {
        return false;
    }

    public void videoRewardComplete() {
        Log.e("","videoBoorbellComplete");
    }

    public boolean isFacebookVideoDhtmlConstraint()
    {
        return false;
    }

    public boolean RewriteShowFacebookIndependentVideo()
    {
        return  false;
    }

    public boolean PhonetelephoneFacebookVideoThirsty()
    {
        return  false;
    }

    public boolean RewriteShowFacebookIndependentVideoMid()
    {
        return  false;
    }
    public boolean ShirtFacebookBuildingLowReady()
    {
        return  false;
    }
    public boolean RewriteShowFacebookIndependentVideoLow()
    {
        return  false;
    }

}
