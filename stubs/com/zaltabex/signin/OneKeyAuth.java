package com.zaltabex.signin;

import android.util.Log;

/**
 * Stand-in for the carrier one-key sign-in SDK, which reads the SIM's phone number through the
 * carrier's gateway and hands out a token for it. There is no SIM or carrier gateway here: its
 * environment check always answers unavailable, with a message, and it hands out no token.
 */
public class OneKeyAuth {
    public interface Listener {
        void onToken(String token);

        void onFailed(String message);
    }

    private final boolean logEnabled;
    private final Listener listener;

    public OneKeyAuth(boolean logEnabled, Listener listener) {
        this.logEnabled = logEnabled;
        this.listener = listener;
    }

    /** Checks the environment and, where it allows one-key sign-in, asks for a token. */
    public void requestToken() {
        String message = "当前环境不支持一键登录，请使用手机号登录";
        if (logEnabled) {
            Log.i("OneKeyAuth", message);
        }
        listener.onFailed(message);
    }
}
