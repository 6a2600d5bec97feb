/*
 * Stand-in for the Play Billing library's consume listener, which is not served.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
