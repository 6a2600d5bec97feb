/*
 * Ad layer between TTAdActivity and BillingActivity. init starts IronSource (rewarded video,
 * interstitial and offerwall) and loads the AdMob interstitial; Game's tick asks for readiness and
 * its codes show the ads. A no-ads purchase (AppConfig.co_NoAds) stops both
 * interstitials. An earned video reward goes to videoRewardComplete, offerwall credits to the
 * native game.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class AdsActivity extends TTAdActivity {

    /** The loaded AdMob interstitial; null until a load fills and again once it is shown. */
    private InterstitialAd admobInterstitial = null;

    public void init() {
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                videoRewardComplete();
            }
        });
        IronSource.setOfferwallListener(new OfferwallListener() {
            @Override
            public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                Game.notifyOfferwallCredits(credits);
                return true;
            }
        });
        IronSource.init(this, AppConfig.co_Interested);
        IronSource.loadInterstitial();
        loadAdmobAds();
    }

    public boolean isRewardedVideoReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    public boolean isOfferwallReady() {
        return IronSource.isOfferwallAvailable();
    }

    public void showRewardedVideo() {
        IronSource.showRewardedVideo();
    }

    public void showInterstitial() {
        if (AppConfig.co_NoAds) {
            return;
        }
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        } else {
            IronSource.loadInterstitial();
        }
    }

    public void showAdmobInterstitial() {
        if (AppConfig.co_NoAds) {
            return;
        }
        if (admobInterstitial != null) {
            admobInterstitial.show(this);
            admobInterstitial = null;
        } else {
            loadAdmobAds();
        }
    }

    public void showOfferwall() {
        IronSource.showOfferwall();
    }

    public void loadAdmobAds() {
        InterstitialAd.load(this, AppConfig.id, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        admobInterstitial = interstitialAd;
                    }
                });
    }
}
