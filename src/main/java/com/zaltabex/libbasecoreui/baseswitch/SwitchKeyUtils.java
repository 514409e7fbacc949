package com.zaltabex.libbasecoreui.baseswitch;

import com.sy.module_ad_switch_manager.SwitchService;

/**
 * The app's switches, as the switch service gives them.
 */
public class SwitchKeyUtils {
    public static boolean getPayStatus() {
        return SwitchService.isOn("pay");
    }

    public static boolean getAdStatus() {
        return SwitchService.isOn("ad");
    }
}
