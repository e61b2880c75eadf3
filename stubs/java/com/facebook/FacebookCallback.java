// Stand-in for Facebook login's FacebookCallback (plain sign-in stand-in, see the README).
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
