// Stand-in for Play Billing's Purchase: a purchase as the store describes it, in JSON ("productId",
// "purchaseState": 0 when bought) with its signature. Nothing in the app's code path makes one: the
// billing stand-in never sells.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final JSONObject json;

    /** signature: the store's signature of json; not checked here. */
    public Purchase(String json, String signature) throws JSONException {
        this.json = new JSONObject(json);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState") == 0 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
    }
}
