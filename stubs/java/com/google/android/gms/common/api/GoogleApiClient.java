// Stand-in for Play services' GoogleApiClient: Play services are missing on this machine, so
// connecting fails (reported on the next main-loop turn).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult connectionResult);
    }

    private final OnConnectionFailedListener failedListener;

    private GoogleApiClient(OnConnectionFailedListener failedListener) {
        this.failedListener = failedListener;
    }

    public void connect() {
        if (failedListener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING)));
        }
    }

    public static final class Builder {
        private OnConnectionFailedListener failedListener;

        public Builder(Context context) {
        }

        /**
         * Only stores the listener here; the library's enableAutoManage also connects and
         * disconnects the client with the activity's lifecycle, while this stub waits for
         * connect().
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener failedListener) {
            this.failedListener = failedListener;
            return this;
        }

        public Builder addApi(Object api, GoogleSignInOptions options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(failedListener);
        }
    }
}
