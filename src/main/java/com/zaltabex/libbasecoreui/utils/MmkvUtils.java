/*
 * Wraps one private SharedPreferences file in static save and get overloads chosen by the value's
 * type. A Parcelable is flattened into a Parcel, marshalled, and stored as single-line Base64
 * text. The typed get reverses this through the class's CREATOR.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

/**
 * Key-value storage kept across starts. MMKV's native library does not load on every host, so the
 * values live in SharedPreferences; a Parcelable is kept as its marshalled bytes.
 */
public class MmkvUtils {
    /**
     * The file is looked up on each call through the app from Utils, so Utils.init must have run
     * first.
     */
    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static void save(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void save(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static void save(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void save(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * The flags argument 0 asks for a plain write; the Base64 string goes through the String
     * overload, so get(key, String) would return the encoded text.
     */
    public static void save(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        save(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        parcel.recycle();
    }

    public static int get(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static long get(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    /**
     * Returns null when nothing was saved under the key.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T get(String key, Class<T> clazz) {
        // The cast picks the String overload, and a null default tells a missing key apart from a
        // stored value.
        String saved = get(key, (String) null);
        if (saved == null) {
            return null;
        }
        // Text that is not valid Base64 makes decode throw IllegalArgumentException before any
        // Parcel is taken.
        byte[] bytes = Base64.decode(saved, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // Unmarshalling leaves the position at the end, so it is rewound for CREATOR to read
            // from the first field.
            parcel.setDataPosition(0);
            // CREATOR is read as a public static field by reflection; a class without one ends in
            // the catch below.
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) clazz.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " has no CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }
}
