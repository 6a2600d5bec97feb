/*
 * Runs the Cocos2d-x game screen, covers it with a splash image at first, and links native game
 * code to Android features. Native code calls cppMsgSendToJava with a code, and the inner
 * CheckJniHandler runs it later on the handler's thread to share, open the store, show ads or
 * start a purchase. The same handler runs a one-second tick, started in onCreate. Its counter
 * times engine helper setup, splash removal and the first ad loads, and it sends readiness reports
 * back through the native methods.
 */
package org.cocos2dx.cpp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ironsource.mediationsdk.IronSource;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

import scard.klondike.pyramid.tripeaks.solitaire.games.R;

public class Game extends BillingActivity {

    /**
     * Full-screen image placed over the content in onCreate; it stays visible until HideSplash
     * hides it.
     */
    private ImageView splashView = null;

    /**
     * Only writes the event name to the log; nothing is sent anywhere else.
     */
    public static void sendStatistics(String eventName)
    {
        Log.e("fff", "sendStatistics"+eventName);
    }

    /**
     * Bound to the thread that runs onCreate; it carries both the repeating one-second tick and
     * the codes queued by cppMsgSendToJava.
     */
    CheckJniHandler handler;
    /**
     * Number of ticks handled so far, used as a clock for setup steps and for spacing ads.
     */
    int count = 0;
    /**
     * Tick count at the last throttled ad show; 0 means no show yet, so the first request always
     * passes.
     */
    int lastShowAd = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HandleSplash();

        super.onCreate(savedInstanceState);

        // Starts the tick: the first message arrives after one second and each handled tick queues
        // the next, so count grows by about one per second.
        handler = new CheckJniHandler();
            Message message = new Message();
            message.what = 20000;
            handler.sendMessageDelayed(message, 1000);

            // Has to be set before tick 3, when the handler passes it to Cocos2dxHelper.init.
            CJni.co_Borrow = this;
            init();
            createNotificationChannel();

            Calendar calendar = Calendar.getInstance();
            long currentTime = calendar.getTimeInMillis();
            // Records the launch time in the shared config preferences, replacing the value
            // company_funny stored just before; commit writes at once.
            SharedPreferences sharedPreference = getSharedPreferences("config", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreference.edit();
            editor.putLong("start_time", currentTime);
            editor.commit();



            // Picks a time on the current day: before 08:00 it becomes 10:00:00, otherwise
            // 20:00:00, so 07:30 gives 10:00 and 21:15 gives 20:00, which is already past.
            // Milliseconds are left unchanged.
            if (calendar.get(Calendar.HOUR_OF_DAY) < 8)
            {
                calendar.set(Calendar.HOUR_OF_DAY, 10);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
            } else
            {
                calendar.set(Calendar.HOUR_OF_DAY, 20);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
            }

            // Targets the flat_robustness receiver, with an action made of
            // AppConfig.co_Crosstab plus a fixed suffix, currently 207_NOTIFICATION_MESSAGE.
            Intent notificationIntent = new Intent(getApplicationContext(), flat_robustness.class);
            notificationIntent.setAction(AppConfig.co_Crosstab + "_NOTIFICATION_MESSAGE");

    }

    /**
     * Stretches the bg drawable to fill the window, ignoring its aspect ratio.
     */
    private void HandleSplash()
    {
        splashView = new ImageView(this);
        splashView.setImageResource(R.drawable.bg);
        splashView.setScaleType(ImageView.ScaleType.FIT_XY);
        addContentView(splashView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
    }

    /**
     * Hides the splash without removing it; the tick calls this on counts 4 and 5, and a second
     * call changes nothing.
     */
    public void HideSplash()
    {
        if (splashView != null)
        {
            splashView.setVisibility(View.GONE);
        }
    }

    /**
     * On Android 8.0 and later, registers one channel whose id, name and description are all the
     * app name string; older versions have no channels, so nothing happens.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getString(R.string.app_name), name, importance);
            channel.setDescription(description);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void videoRewardComplete() {
        super.videoRewardComplete();
        Log.e("videoBoorbellComplete","videoBoorbellComplete");
        sendVideoWatched("");
    }

    public void openWordApp(String packagename) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packagename));
        startActivity(intent);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The chooser below asks for 5/6/5-bit red, green and blue, no alpha and a 16-bit depth
        // buffer along with the stencil.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Bodies live in the native game library and are reached through JNI.
     */
    static public native void sendVideoWatched(String zoneId);
    static public native void sendVideoStatus(int status);
    static public native void sendOfferwallStatus(int status);
    static public native void notifyShowOurBigAd(int secs);
    static public native void notifyItemBought(int id);
    static public native void notifyOfferwallCoinsGot(int coins);

     /**
      * Wraps the code in a Message and queues it, so the work runs later on the handler's thread
      * and not inside the caller. Codes with no matching case are dropped.
      */
     public void cppMsgSendToJava(int msg)
     {
         Message message = new Message();
         message.what = msg;
         handler.sendMessage(message);
     }

     public void loadImpossibleAdSon()
     {
     }

    /**
     * Converts pixels to density-independent units, rounding to the nearest value for non-negative
     * input: 100 px at density 2.75 gives 36.36 + 0.5 = 36.86, which is cast to 36.
     */
    public static int Cage(Context c, float pixel) {
        final float scale = c.getResources().getDisplayMetrics().density;
        int dp;
        dp = (int)(pixel / scale + 0.5f);
        return dp;
    }

    public void hideNativeUsa()
    {
        Log.e("fff","############# hideNative ");
    }

    public void showNativeLink()
    {
    }

    public static void notifyItemPurchased(int id)
    {
        Log.e("fff", "#####notifyCreationItem = " + id);
        notifyItemBought(id);
    }

    public static void notifyOfferwallCredits(int coins)
    {
        Log.e("fff", "#####notifyGameRuleOdr = " + coins);
        notifyOfferwallCoinsGot(coins);
    }




/**
 * Inner class, so it reads and writes Game's count, lastShowAd, showVideo and handler directly.
 */
class CheckJniHandler extends Handler {
    public CheckJniHandler() { }

    /**
     * Code 20000 is the tick, and every other code comes from cppMsgSendToJava. Any exception is
     * caught and dropped, which ends the current message quietly.
     */
    public void handleMessage(Message msg) {

        try {

            super.handleMessage(msg);
            if (msg.what == 20000) {
                count++;

                // count has already been incremented, so this holds on ticks 4 and 5 only.
                if (count > 3 && count <= 5 ) {
                    HideSplash();
                }

                // Engine helper setup waits until tick 3, and any exception it throws is
                // discarded.
                if (count == 3)
                {
                    try
                    {
                        Cocos2dxHelper.init(CJni.co_Borrow);
                    } catch (Exception e)
                    {
                    };
                }


                if (count == 5)
                {
                    LoadTTAds();
                }

                // Holds on ticks 5, 8, 11 and every third tick after that, so native code gets a 1
                // or 0 for video and offerwall readiness about every three seconds.
                if (count % 3 == 2 && count >= 5)
                {

                    if (isRewardedVideoReady())
                    {
                        sendVideoStatus(1);
                    } else
                    {
                        sendVideoStatus(0);
                    }

                    if (isOfferwallReady())
                    {
                        sendOfferwallStatus(1);
                    } else
                    {
                        sendOfferwallStatus(0);
                    }
                }


                // Code 8 only raises this flag, and the video is shown on the next tick, up to a
                // second later. Several requests within one second lead to a single show.
                if (showVideo) {
                    showVideo = false;
                    showRewardedVideo();
                }


                // Rescheduling is the last step, so it only happens when the steps above return
                // normally.
                Message newMsg = new Message();
                newMsg.what = 20000;
                handler.sendMessageDelayed(newMsg, 1000);
            } else {
                switch (msg.what) {
                    // Builds a share chooser with a subject, the content text, the app name and
                    // this package's store page.
                    case 1:
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject));
                        String app_name = getResources().getString(R.string.app_name);
                        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.content)+" "+app_name+" \n https://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(intent, getResources().getString(R.string.title)));
                        break;

                    case 0:
                        Log.e("fff", "##### show good");
                        String packageName = getPackageName();
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                        startActivity(intent);
                       break;

                    case 2:
                        finish();
                        break;

                    // Shows an interstitial only if more than 20 ticks have passed: with
                    // lastShowAd at 30, a request at tick 45 is skipped, while one at tick 51 is
                    // shown and becomes the new mark.
                    case 3:
                        Log.e("fff", "##### show ad");
                        if (count - lastShowAd > 20 || lastShowAd == 0) {
                            showInterstitial();
                            lastShowAd = count;
                        }
                        break;

                    case 6:
                        Log.e("fff", "##### show rate");
                        break;

                    case 35:
                    {
                        Log.e("fff", "##### ANDROID_MSG_SHOW_START_AD");
                        // The start ad request is dropped until CJni.co_PennypenceDisco has been
                        // assigned.
                        if (CJni.co_PennypenceDisco != null)
                        {
                            CJni.co_PennypenceDisco.showAdIfAvailable();
                        }
                    
                        break;
                    }

                    case 7:
                        Log.e("fff", "##### show more");
                        showOfferwall();
                        break;


                    // Shares lastShowAd with code 3, so a show of either kind blocks both for the
                    // next 20 ticks.
                    case 9:
                        if (count - lastShowAd > 20 || lastShowAd == 0) {
                            showAdmobInterstitial();
                            lastShowAd = count;
                        }
                        break;

                    case 10:
                        Log.e("fff", "#####  ANDROID_MSG_SHOW_OFFWALL");
                        break;

                    case 30:
                    {
                        String appPackageName = getPackageName();
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                        startActivity(intent2);
                        break;
                    }

                        case 8:
                            Log.e("fff", "##### show video ad");
                            showVideo = true;
                        break;

                    // Codes 51 to 89 map to item ids by subtracting 50, so code 73 calls
                    // buyItem(23), which requests product cn23.
                    case 51:
                        buyItem(1);
                        break;
                    case 52:
                        buyItem(2);
                        break;
                    case 53:
                        buyItem(3);
                        break;
                    case 54:
                        buyItem(4);
                        break;
                    case 55:
                        buyItem(5);
                        break;
                    case 56:
                        buyItem(6);
                        break;
                    case 57:
                        buyItem(7);
                        break;
                    case 58:
                        buyItem(8);
                        break;
                    case 59:
                        buyItem(9);
                        break;
                    case 60:
                        buyItem(10);
                        break;
                    case 61:
                        buyItem(11);
                        break;
                    case 62:
                        buyItem(12);
                        break;
                    case 63:
                        buyItem(13);
                        break;
                    case 64:
                        buyItem(14);
                        break;
                    case 65:
                        buyItem(15);
                        break;
                    case 66:
                        buyItem(16);
                        break;
                    case 67:
                        buyItem(17);
                        break;
                    case 68:
                        buyItem(18);
                        break;
                    case 69:
                        buyItem(19);
                        break;
                    case 70:
                        buyItem(20);
                        break;
                    case 71:
                        buyItem(21);
                        break;
                    case 72:
                        buyItem(22);
                        break;
                    case 73:
                        buyItem(23);
                        break;
                    case 74:
                        buyItem(24);
                        break;
                    case 75:
                        buyItem(25);
                        break;
                    case 76:
                        buyItem(26);
                        break;
                    case 77:
                        buyItem(27);
                        break;
                    case 78:
                        buyItem(28);
                        break;
                    case 79:
                        buyItem(29);
                        break;
                    case 80:
                        buyItem(30);
                        break;
                    case 81:
                        buyItem(31);
                        break;
                    case 82:
                        buyItem(32);
                        break;
                    case 83:
                        buyItem(33);
                        break;
                    case 84:
                        buyItem(34);
                        break;
                    case 85:
                        buyItem(35);
                        break;
                    case 86:
                        buyItem(36);
                        break;
                    case 87:
                        buyItem(37);
                        break;
                    case 88:
                        buyItem(38);
                        break;
                    case 89:
                        buyItem(39);
                        break;


                    // Codes 90 to 109 apply the same offset in one expression, giving item ids 40
                    // to 59.
                    case 90:
                    case 91:
                    case 92:
                    case 93:
                    case 94:
                    case 95:
                    case 96:
                    case 97:
                    case 98:
                    case 99:
                    case 100:
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                    case 105:
                    case 106:
                    case 107:
                    case 108:
                    case 109:
                        buyItem(msg.what - 50);
                        break;

                    // Reloads all ad sources: the three loads in LoadTTAds, then an
                    // interstitial only if none is ready, then loadAdmobAds.
                    case 201: {
                            LoadTTAds();


                            Log.e("fff", "#####  ANDROID_MSG_LOAD_ADS?????????????");
                            if (!IronSource.isInterstitialReady()) {
                                IronSource.loadInterstitial();
                            }

                            loadAdmobAds();
                        break;
                    }
                }
            }
        } catch (Exception e){

        }
    }
}

    /**
     * Set by code 8 and cleared by the next tick just before it shows the video; both steps run on
     * the handler's thread.
     */
    boolean showVideo = false;

    public void winLevel(int level) {
    }

    /**
     * Starts the three inherited loads in a fixed order; it runs at tick 5 and on code 201.
     */
    public void LoadTTAds()
    {
        Log.e("fff", "#############################ThrillerTTAds#######################");
        loadTTFullScreenVideoAd();
        loadTTRewardVideoAd();
        loadTTExpressAd();
    }

}
