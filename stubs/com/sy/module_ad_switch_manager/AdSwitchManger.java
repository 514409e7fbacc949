package com.sy.module_ad_switch_manager;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's ad service (its ad networks are not part of this build). It asks no
 * network: a banner is a plain placeholder view, an interstitial request is only logged. Ads show
 * only while the ad switch is on and the user is not a VIP.
 */
public class AdSwitchManger {
    private static final String TAG = "AdSwitchManger";

    public static void loadInteractionAd(boolean show, boolean adStatus, boolean isVip, Activity activity, String tag) {
        if (show && adStatus && !isVip) {
            Log.i(TAG, "interstitial ad " + tag + " for " + activity.getClass().getSimpleName());
        }
    }

    public static void loadBannerAd(boolean show, boolean adStatus, boolean isVip, Activity activity, String tag,
                                    FrameLayout container) {
        container.removeAllViews();
        if (show && adStatus && !isVip) {
            TextView banner = new TextView(activity);
            banner.setText("广告");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.parseColor("#333333"));
            banner.setBackgroundColor(Color.parseColor("#FFE9A8"));
            banner.setPadding(0, 24, 0, 24);
            container.addView(banner);
            Log.i(TAG, "banner ad " + tag);
        }
    }
}
