/*
 * Ad layer between TTAdActivity and BillingActivity. init starts IronSource (rewarded video,
 * interstitial and offerwall) and loads the AdMob interstitial; Game's tick asks for readiness and
 * its codes show the ads. A no-ads purchase (complain_xsl.co_FunnyCompanyAds) stops both
 * interstitials. An earned video reward goes to videoBoorbellComplete, offerwall credits to the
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
                videoBoorbellComplete();
            }
        });
        IronSource.setOfferwallListener(new OfferwallListener() {
            @Override
            public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                Game.notifyGameRuleOdr(credits);
                return true;
            }
        });
        IronSource.init(this, complain_xsl.co_Interested);
        IronSource.loadInterstitial();
        loadAdmobAds();
    }

    public boolean HappenTrainAdReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    public boolean isStatusReady() {
        return IronSource.isOfferwallAvailable();
    }

    public void showBetterProcedureBake() {
        IronSource.showRewardedVideo();
    }

    public void showStairwayInterstitialWhite() {
        if (complain_xsl.co_FunnyCompanyAds) {
            return;
        }
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        } else {
            IronSource.loadInterstitial();
        }
    }

    public void showTapMonitor() {
        if (complain_xsl.co_FunnyCompanyAds) {
            return;
        }
        if (admobInterstitial != null) {
            admobInterstitial.show(this);
            admobInterstitial = null;
        } else {
            loadAdmobAds();
        }
    }

    public void showGlassMore() {
        IronSource.showOfferwall();
    }

    public void loadAdmobAds() {
        InterstitialAd.load(this, complain_xsl.id, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        admobInterstitial = interstitialAd;
                    }
                });
    }
}
