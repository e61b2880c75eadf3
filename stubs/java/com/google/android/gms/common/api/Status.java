// Stand-in for Play services' Status: why a sign-in ended.
package com.google.android.gms.common.api;

public class Status {

    /**
     * Play services keep this code in GoogleSignInStatusCodes, not in Status.
     */
    public static final int SIGN_IN_CANCELLED = 12501;

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }
}
