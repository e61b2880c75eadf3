// Stand-in for Play Billing's BillingClientStateListener (plain billing stand-in, see the README).
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);
}
