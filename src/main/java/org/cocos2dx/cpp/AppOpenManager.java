/*
 * Requests and shows Google Mobile Ads app-open ads when the whole app comes back to the
 * foreground. The constructor registers the instance for two kinds of callback. Per-activity
 * callbacks keep the current activity for show(), and process lifecycle events route ON_START to
 * showAdIfAvailable. showAdIfAvailable either shows a cached ad or hands off to fetchAd, which
 * loads one and tries to show it if it arrives soon after a foreground start. Flags shared with
 * other code live in static fields on CJni, and adShowing is static, so every instance sees the
 * same showing state.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public  class AppOpenManager implements  LifecycleObserver, Application.ActivityLifecycleCallbacks {


    /** Log tag. */
    private static final String LOG_TAG = "fff";
    /** Ad unit ID. */
    private static final String AD_UNIT_ID = AppConfig.co_AppOpenAdUnitId;
    /** The application context */
    private final MyApplication application;
    /** The current activity */
    private Activity activity;
    /** The app open ad */
    private AppOpenAd appOpenAd = null;
    /** Callback for ad load */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /** Keep track of ad loading time */
    private long loadTime = 0;
    /** Keep track of the time the app last moved to foreground. */
    private long lastStartTime = 0;
    /** The flag indicating whether or not the ad is showing. */
    private static boolean adShowing = false;


    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onStart fire once per app-wide foreground
        // transition, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // Stores this instance in a CJni static field on every foreground start.
        CJni.co_PennypenceDisco = this;
        this.showAdIfAvailable();
        // The start time is recorded after the show attempt, and a load that completes within 2.1
        // s of it counts as part of this start.
        lastStartTime = (new Date()).getTime();
        Log.e(LOG_TAG,"onStart" );


    }

    /**
     * Compares the milliseconds elapsed since lastStartTime with seconds times 1000. For example,
     * 2.1f gives 2100 ms, so 2000 ms elapsed returns true and 2200 ms returns false.
     */
    private boolean wasRecentlyStarted(float seconds) {
        //check how much seconds spent between onStart and loading
        long dateDifference = (new Date()).getTime() - this.lastStartTime;
        Log.e(LOG_TAG,"#############dateDifference = " +dateDifference );
        //check date difference by multipling seconds by 1000 (milisecond)
        return dateDifference < (1000 * seconds);
    }

    /** Request an ad. */
    public void fetchAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            // Returning here keeps a fresh, unused ad from being replaced by a new request.
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // loadTime starts the four-hour freshness window that isAdAvailable
                        // checks.
                        loadTime = (new Date()).getTime();

                        Log.e(LOG_TAG,"#############PrinterAd ad loaded" );

                        // An immediate show attempt happens only when the load finishes within 2.1
                        // s of the last onStart; later loads are kept for a later showAdIfAvailable
                        // call.
                        if (wasRecentlyStarted(2.1f)){
                            showAdIfAvailable();

                            CJni.co_ClickAdFly = 1;
                            Log.e(LOG_TAG,"#####1 co_ClickAdFly ="+CJni.co_ClickAdFly );
                        }

                        // Set on every successful load, whether or not a show was attempted;
                        // showAdIfAvailable sets it back to 0 when it shows an ad.
                        CJni.co_ChopstickAdWarn = 1;

                        Log.e(LOG_TAG,"#####1 co_ChopstickAdWarn ="+CJni.co_ChopstickAdWarn );


                    }
                };


        AdRequest request = buildAdRequest();
        AppOpenAd.load(
                application, AD_UNIT_ID, request, loadCallback);
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Check if ad was loaded less than n hours ago. */
    private boolean isLoadedWithin(long numHours) {
        // With numHours 4 the limit is 14,400,000 ms, so an ad loaded 3 h 59 min ago passes and
        // one loaded 4 h ago fails.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {

        Log.e(LOG_TAG,"isRiverAvailable co_WonderUnary= " +  appOpenAd);
        Log.e(LOG_TAG,"isRiverAvailable RestaurantLoadTimeLessThanGradeAgo= " +  isLoadedWithin(4));


        // Needs both a held ad and a load under four hours old; a dismissed ad is set to null, so
        // it never counts.
        return appOpenAd != null && isLoadedWithin(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) { }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both update the reference, so show() targets the activity now in
        // front.
        this.activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(
            Activity activity, Bundle bundle) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared when an activity is destroyed and set again on the next start
        // or resume.
        this.activity = null;
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {

        Log.e(LOG_TAG,"showAdBright" );

        Log.e(LOG_TAG,"co_TranslateHand = "+adShowing );

        // Any of three conditions turns the call into a load request: an ad already on screen, no
        // fresh ad, or co_ClickAdFly non-zero. fetchAd itself returns early when a fresh ad is
        // held.
        if (adShowing || !isAdAvailable() || CJni.co_ClickAdFly != 0) {

            Log.e(LOG_TAG,"Can not show ad." );

            fetchAd();
            return;
        }

        Log.e(LOG_TAG,"#####Will show ad." );

        CJni.co_ChopstickAdWarn = 0;
        // With co_ClickAdFly at 1, later showAdIfAvailable calls take the request branch until
        // other code sets it back to 0.
        CJni.co_ClickAdFly = 1;

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The used ad is dropped and adShowing cleared before fetchAd, because
                        // fetchAd skips loading while an ad is still available.
                        appOpenAd = null;
                        adShowing = false;
                        fetchAd();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The unusable ad is dropped and the flag cleared, so a new one can load.
                        appOpenAd = null;
                        CJni.co_ClickAdFly = 0;
                        fetchAd();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // adShowing becomes true only once the SDK reports the ad on screen, not
                        // when show() is called.
                        adShowing = true;
                    }
                };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        // show() uses whichever activity the lifecycle callbacks last recorded.
        appOpenAd.show(activity);

        Log.e(LOG_TAG,"##################co_Cli " + activity );
    }

}
