/*
 * Static helpers that read and write booleans, strings and ints in one private SharedPreferences
 * file named by CACHE_FILE_NAME. Each method opens the file lazily through its context on first
 * use and keeps it in a static field, so every later call reuses it and ignores its own context.
 */
package com.lanretor.userclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUtils {
    /**
     * Shared by all six methods; null until the first call of any of them.
     */
    private static SharedPreferences mSharedPreferences;
    private static final String CACHE_FILE_NAME = "SXL";
    //默认爱车ID
    public static String DEFCAR_ID = "def_car_id";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
        }
        // commit writes to disk synchronously on the calling thread, and its success flag is
        // dropped here and in the other put methods.
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
        }
        mSharedPreferences.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
        }
        mSharedPreferences.edit().putInt(key, value).commit();
    }

    /**
     * value is the default returned when key is absent.
     */
    public static int getInt(Context context, String key, int value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getInt(key, value);
    }

}
