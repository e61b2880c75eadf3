// Stand-in for Facebook login's AccessToken: no Facebook account is signed in on this machine, so
// there is never a current token.
package com.facebook;

public class AccessToken {

    private AccessToken() {
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
