/*
 * Static wrappers around a single SharedPreferences file. Every getter reads the key with a
 * default, and every putter edits one key and applies it. Nothing is cached here; each call
 * fetches the preferences again through the application context.
 */
package com.zenrelin.ahaschool.basic.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings, all kept in one preferences file.
 */
public class SharedPreferenceManager {

    /**
     * Every key of the app shares this one file, so keys written from different screens must not
     * collide.
     */
    private static final String PREFERENCES_NAME = "ahaschool_preferences";

    private SharedPreferenceManager() {
    }

    private static SharedPreferences getPreferences(Context context) {
        // Going through the application context gives the same file whatever context the caller
        // passes, and MODE_PRIVATE keeps the file to this app.
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An empty string when the key was never written.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after sees the new value before it reaches disk.
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * False when the key was never written.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Reading a key that was stored with another type, e.g. a string read through getInt, throws
     * ClassCastException in SharedPreferences.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return getPreferences(context).getFloat(key, defaultValue);
    }

    public static void putFloat(Context context, String key, float value) {
        getPreferences(context).edit().putFloat(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    /**
     * Removes the key, so the next read gets the default again.
     */
    public static void clear(Context context, String key) {
        // Only this one key goes, whatever the method's name suggests; the rest of the file stays.
        getPreferences(context).edit().remove(key).apply();
    }
}
