package com.zaltabex.libbasecoreui.constants;

public class AppConfigInfo {
    // 一键登录的秘钥
    public static final String ALI_LOGIN_KEY = "YOUR_ALI_LOGIN_KEY";
}
