/*
 * Stores and reads strings in one private SharedPreferences file, so every SDK key shares one
 * namespace.
 */
package com.talnenix.commonsdk.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values that the SDK keeps across launches, in one preferences file.
 */
public class SpUtils {

    private static final String SP_NAME = "talnenix_sdk";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(Context context, String key, String value) {
        // commit writes synchronously, so the value is stored when setParam returns, at the cost
        // of blocking the calling thread.
        sp(context).edit().putString(key, value).commit();
    }

    public static String getParam(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }
}
