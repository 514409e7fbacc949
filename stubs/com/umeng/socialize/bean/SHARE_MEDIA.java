package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng SDK's platform list: the platforms the app signs in with, and the package
 * of each platform's app.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm");

    public final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }
}
