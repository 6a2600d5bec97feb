/*
 * Drives Game's purchase codes against a Robolectric shadow of the billing client. With Store.paid
 * false, the shadow only records the requested SKU and hands the call to the stub's own
 * launchBillingFlow, which answers cancelled. With it true, the shadow delivers a purchase
 * straight to the client's listener and confirms each consume with OK. The tests check which SKUs
 * are asked for, which native calls follow and which tokens are consumed.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

/**
 * instrumentedPackages lets Robolectric instrument the billing package, so the Store shadow can
 * replace BillingClient's methods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PurchaseTest.Store.class, instrumentedPackages = "com.android.billingclient")
public class PurchaseTest {

    /** The store: it sees each purchase flow and, set to paid here alone, sells and consumes. */
    @Implements(BillingClient.class)
    public static class Store {
        /**
         * Static so the tests can set and read it across the shadow instance; setUp resets all
         * three before each test.
         */
        static boolean paid = false;
        static final List<String> launched = new ArrayList<>();
        static final List<String> consumed = new ArrayList<>();

        @RealObject
        BillingClient client;

        @Implementation
        protected int launchBillingFlow(Activity activity, BillingFlowParams params) throws Exception {
            launched.add(params.getSku());
            if (!paid) {
                // The @Direct reflector call runs BillingClient's own launchBillingFlow past this
                // shadow, so the unpaid path keeps the stub's cancelled answer.
                return reflector(StandIn.class, client).launchBillingFlow(activity, params);
            }
            // Reads the listener the app passed to the builder; the purchase is delivered before
            // this method returns, not posted to the looper.
            PurchasesUpdatedListener listener = ReflectionHelpers.getField(client, "listener");
            // The JSON gives the requested SKU as productId and the token token-1, which Purchase
            // reads back and the paid test expects consumed.
            listener.onPurchasesUpdated(BillingClient.BillingResponse.OK, List.of(new Purchase(
                    "{\"productId\":\"" + params.getSku() + "\",\"purchaseToken\":\"token-1\"}", "")));
            return BillingClient.BillingResponse.OK;
        }

        @Implementation
        protected void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
            consumed.add(purchaseToken);
            listener.onConsumeResponse(BillingClient.BillingResponse.OK, purchaseToken);
        }
    }

    @ForType(BillingClient.class)
    interface StandIn {
        @Direct
        int launchBillingFlow(Activity activity, BillingFlowParams params);
    }

    @Before
    public void setUp() {
        Host.reset();
        Store.paid = false;
        Store.launched.clear();
        Store.consumed.clear();
    }

    @Test
    public void unpaidPurchaseCodesAskForTheirProductAndGrantNothing() throws Exception {
        Game game = Host.startGame();
        // Codes 73 and 109 must ask for cn23 and cn59, in that order.
        Host.send(game, 73);
        Host.send(game, 109);
        assertEquals(List.of("cn23", "cn59"), Store.launched);
        // Cancelled flows must reach nothing on the native side.
        assertEquals(List.of(), ShadowGame.calls);
    }

    @Test
    public void paidPurchaseReachesNativeOnceAndIsConsumed() throws Exception {
        Store.paid = true;
        Game game = Host.startGame();
        Host.send(game, 73);
        // A single paid code must yield exactly one native grant, with no repeat from the consume
        // step.
        assertEquals(List.of("notifyItemBought(23)"), ShadowGame.calls);
        assertEquals(List.of("token-1"), Store.consumed);
    }
}
