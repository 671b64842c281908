/*
 * Reads and writes string settings in one private SharedPreferences file, fetched by name on each
 * call.
 */
package com.cylaVan.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value settings (user, server, module counts …), kept in one private
 * SharedPreferences file.
 */
public class PreferenceConnector {
    public static final String PREF_NAME = "cylaVan_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void writeString(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a readString
        // right after sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String readString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }
}
