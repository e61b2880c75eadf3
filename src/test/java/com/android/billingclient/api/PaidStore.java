package com.android.billingclient.api;

/** Test code only: switches the billing stand-in to paid (a launched flow buys its product) and back. */
public final class PaidStore {

    public static void paid() {
        BillingClient.store = (sku, type) -> new Purchase("{\"productId\":\"" + sku + "\",\"purchaseState\":0}", "sig");
    }

    public static void unpaid() {
        BillingClient.store = (sku, type) -> null;
    }
}
