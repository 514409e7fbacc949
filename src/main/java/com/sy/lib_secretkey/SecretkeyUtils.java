package com.sy.lib_secretkey;

import android.text.TextUtils;

/**
 * Hands an app key and its secret on as one value, which formatKey splits again: app key first,
 * secret second. It makes no key.
 */
public class SecretkeyUtils {
    private static final String SEPARATOR = "&";

    public static void getSecretkey(String appKey, String secretKey, BaseCallBackListener<String> listener) {
        listener.onHandlerStart();
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(secretKey)) {
            listener.onFailed("key is empty");
            return;
        }
        listener.onSuccess(appKey + SEPARATOR + secretKey);
    }

    public static String[] formatKey(String s) {
        return s.split(SEPARATOR, 2);
    }
}
