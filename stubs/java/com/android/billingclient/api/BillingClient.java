// Stand-in for Play Billing's BillingClient: it answers unpaid. A launched billing flow ends with
// "user cancelled" and no purchase; only test code may change that, through the package-private
// hook `store`.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.Collections;

public class BillingClient {

    /** The store's answer to a launched billing flow: the purchase made, or null when nothing is bought. */
    interface Store {
        Purchase buy(String sku, String skuType) throws JSONException;
    }

    /** Nothing is ever bought here. Package-private: only test code in this package replaces it. */
    static Store store = (sku, skuType) -> null;

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    /** Opens the store's purchase screen; its answer reaches the PurchasesUpdatedListener on the next main-loop turn. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> {
            Purchase purchase;
            try {
                purchase = store.buy(params.sku, params.skuType);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (purchase == null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
