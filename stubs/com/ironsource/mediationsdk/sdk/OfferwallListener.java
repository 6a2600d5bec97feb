/*
 * Stand-in for the IronSource SDK's offerwall listener, which is not served.
 */
package com.ironsource.mediationsdk.sdk;

public interface OfferwallListener {
    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);
}
