/*
 * Connects to the billing client and launches the purchase of a product id such as cn23. Each
 * completed purchase reaches the native game through Game.notifyItemPurchased with the id read
 * back from the product id, and is then consumed so that it can be bought again. A failed or
 * cancelled purchase grants nothing.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {
    private static final String TAG = "fff";

    private final BillingClient billingClient;

    public BillingManager(Activity activity) {
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
        startServiceConnection(null);
    }

    public void launchPurchase(final Activity activity, String productId) {
        final BillingFlowParams params = BillingFlowParams.newBuilder().setSku(productId).build();
        startServiceConnection(new Runnable() {
            public void run() {
                billingClient.launchBillingFlow(activity, params);
            }
        });
    }

    /** Runs whenReady at once when connected, else after the connection is set up. */
    private void startServiceConnection(final Runnable whenReady) {
        if (billingClient.isReady()) {
            whenReady.run();
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == BillingClient.BillingResponse.OK && whenReady != null) {
                    whenReady.run();
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (responseCode != BillingClient.BillingResponse.OK || purchases == null) {
            Log.e(TAG, "#####purchase not completed: " + responseCode);
            return;
        }
        for (Purchase purchase : purchases) {
            Game.notifyItemPurchased(Integer.parseInt(purchase.getSku().substring(2)));
            billingClient.consumeAsync(purchase.getPurchaseToken(), new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(int responseCode, String purchaseToken) {
                    Log.e(TAG, "#####consumed " + purchaseToken + ": " + responseCode);
                }
            });
        }
    }
}
