/*
 * Single-method callback that passes a Play Billing Purchase to its implementer.
 */
package com.fenroren.listeners;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {

    void success(Purchase purchase);

}
