// Stand-in for Facebook login's LoginResult: never made, as no Facebook login succeeds here.
package com.facebook.login;

public class LoginResult {

    private LoginResult() {
    }
}
