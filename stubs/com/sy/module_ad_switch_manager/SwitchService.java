package com.sy.module_ad_switch_manager;

/**
 * Stand-in for the maker's switch service, the remote configuration that turns paid features
 * ("pay") and ads ("ad") on or off. It answers the switches this build ships with: both on.
 */
public class SwitchService {
    public static boolean isOn(String key) {
        return "pay".equals(key) || "ad".equals(key);
    }
}
