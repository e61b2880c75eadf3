// Stand-in for Facebook login's LoginResult (plain sign-in stand-in, see the README): never made, as
// no Facebook login succeeds here.
package com.facebook.login;

public class LoginResult {

    private LoginResult() {
    }
}
