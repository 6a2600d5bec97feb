/*
 * Creates a billing manager after the base setup, and buyItem uses it to launch purchases by
 * numbered product id.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

public class BillingActivity extends AdsActivity {

    public static final String TAG = "207" + "fff";

    private BillingManager billingManager;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup Billing Manager
        billingManager = new BillingManager(this);
    }

    public void buyItem(int id) {
        // Ids outside 1 to 199 are ignored; id 23 requests product cn23.
        if (id <= 199 && id > 0) {
            billingManager.launchPurchase(this, "cn" + id);
        }
    }
}
