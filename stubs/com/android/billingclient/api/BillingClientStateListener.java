/*
 * Stand-in for the Play Billing library's connection listener, which is not served.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);
}
