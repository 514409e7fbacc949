/*
 * Lists two protocol kinds: the user protocol and privacy.
 */
package com.zaltabex.libbasecoreui.utils;

public class PrivacyConstantsUtils {
    public enum ProtocolType {
        USER_PROTOCOL, PRIVACY
    }
}
