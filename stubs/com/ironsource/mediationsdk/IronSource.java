/*
 * Stand-in for the IronSource mediation SDK, which is not served; ad services are not rebuilt.
 * Loads fill at once on the main looper, a shown interstitial is used up, a shown rewarded video
 * pays its reward and the next one fills, and offerwall credits come only from the network, which
 * is not here.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    private static boolean interstitialReady = false;
    private static boolean rewardedVideoReady = false;
    private static boolean offerwallReady = false;
    private static RewardedVideoListener rewardedVideoListener;
    private static OfferwallListener offerwallListener;

    public static void init(Activity activity, String appKey) {
        onMainLooper(new Runnable() {
            public void run() {
                rewardedVideoReady = true;
                offerwallReady = true;
            }
        });
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        onMainLooper(new Runnable() {
            public void run() {
                interstitialReady = true;
            }
        });
    }

    public static void showInterstitial() {
        interstitialReady = false;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoReady;
    }

    public static void showRewardedVideo() {
        if (!rewardedVideoReady) {
            return;
        }
        rewardedVideoReady = false;
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
        }
        onMainLooper(new Runnable() {
            public void run() {
                rewardedVideoReady = true;
            }
        });
    }

    public static boolean isOfferwallAvailable() {
        return offerwallReady;
    }

    public static void showOfferwall() {
    }

    private static void onMainLooper(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
