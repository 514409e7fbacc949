package com.renmeno.translate.util;

/**
 * The host the Bdy tools call: the system property translate.host when set (a local stand-in of
 * the service), else the translation service itself.
 */
public class BdyHost {
    public static String get() {
        return System.getProperty("translate.host", "https://aip.baidubce.com");
    }
}
