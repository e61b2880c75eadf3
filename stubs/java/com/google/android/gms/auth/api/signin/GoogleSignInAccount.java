// Stand-in for Google sign-in's GoogleSignInAccount: the signed-in account's profile; none exists
// on this machine, so nothing here makes one.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public abstract class GoogleSignInAccount {

    public abstract String getId();

    public abstract String getEmail();

    public abstract String getGivenName();

    public abstract String getFamilyName();

    public abstract Uri getPhotoUrl();
}
