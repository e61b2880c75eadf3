// Stand-in for Facebook login's AccessTokenTracker: with no account signing in, the current token
// never changes, so there is nothing to report.
package com.facebook;

public abstract class AccessTokenTracker {

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void startTracking() {
    }

    public void stopTracking() {
    }
}
