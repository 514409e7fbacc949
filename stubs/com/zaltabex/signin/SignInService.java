package com.zaltabex.signin;

/**
 * Stand-in for the maker's sign-in service (its account server is not part of this build). It keeps
 * no accounts: an 11-digit phone number with a non-empty password signs in as that number, an
 * account that is not a VIP; anything else is refused with a message. A token from one-key or
 * WeChat sign-in cannot be verified here, so it is refused.
 */
public class SignInService {
    public interface Callback {
        void onSuccess(String account, boolean vip);

        void onFailure(String message);
    }

    public static void loginByPhone(String phone, String password, Callback callback) {
        if (!phone.matches("\\d{11}")) {
            callback.onFailure("请输入11位手机号");
        } else if (password.isEmpty()) {
            callback.onFailure("请输入密码");
        } else {
            callback.onSuccess(phone, false);
        }
    }

    public static void loginByAccessToken(String token, Callback callback) {
        callback.onFailure("登录凭证无法验证，请使用手机号登录");
    }
}
