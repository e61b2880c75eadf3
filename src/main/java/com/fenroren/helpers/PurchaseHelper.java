/*
 * Wraps the Play Billing client for one screen. The constructor builds a client whose purchase
 * updates come back to this object. control starts buying one entry of productIds, and
 * onPurchasesUpdated passes each purchased item on to the PurchaseListener. Callers choose
 * products by index, so the order of productIds decides which index buys which product.
 */
package com.fenroren.helpers;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.fenroren.listeners.PurchaseListener;

import java.util.List;

public class PurchaseHelper implements PurchasesUpdatedListener {

    private final Activity activity;
    private final PurchaseListener listener;
    private final List<String> productIds;
    private final BillingClient billingClient;

    public PurchaseHelper(Activity activity, PurchaseListener listener, List<String> productIds) {
        this.activity = activity;
        this.listener = listener;
        this.productIds = productIds;
        // setListener(this) routes the outcome of every launched flow to onPurchasesUpdated below.
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
    }

    // Starts the purchase of the product at index, a subscription when subscription is true and a
    // one-time product otherwise, connecting the billing client first when needed.
    public void control(int index, boolean subscription) {
        // index must lie within productIds, or get throws IndexOutOfBoundsException before any
        // billing call is made.
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSku(productIds.get(index))
                .setType(subscription ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP)
                .build();
        if (billingClient.isReady()) {
            billingClient.launchBillingFlow(activity, params);
        } else {
            // The connection is asynchronous. The flow is launched in the callback only when setup
            // returns OK; any other code drops the request, and the listener hears nothing.
            billingClient.startConnection(billingResult -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.launchBillingFlow(activity, params);
                }
            });
        }
    }

    // Only a completed purchase reaches the listener; a cancelled or pending one does not.
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The null check covers an OK result that carries no purchase list.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    listener.success(purchase);
                }
            }
        }
    }
}
