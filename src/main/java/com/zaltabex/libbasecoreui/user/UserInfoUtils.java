/*
 * Keeps the signed-in account and its VIP flag in MmkvUtils, so both survive restarts, behind one
 * shared instance. An empty or absent account reads as logged out, and isVip then reads false
 * whatever VIP flag is stored.
 */
package com.zaltabex.libbasecoreui.user;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * The signed-in user, filled by a login and kept across starts.
 */
public class UserInfoUtils {
    private static final String KEY_ACCOUNT = "user_account";
    private static final String KEY_VIP = "user_vip";
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public String getAccount() {
        return MmkvUtils.get(KEY_ACCOUNT, "");
    }

    public boolean isLogin() {
        return !getAccount().isEmpty();
    }

    public boolean isVip() {
        return isLogin() && MmkvUtils.get(KEY_VIP, false);
    }

    public void saveUserInfo(String account, boolean vip) {
        MmkvUtils.save(KEY_ACCOUNT, account);
        MmkvUtils.save(KEY_VIP, vip);
    }
}
