// Stand-in for Google sign-in's SignInButton: a button that can be put in a layout; the app sets
// what a click does.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SignInButton extends Button {

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Google ile Giriş Yap");
        }
    }
}
