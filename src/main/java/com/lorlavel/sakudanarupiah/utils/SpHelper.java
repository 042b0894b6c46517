/*
 * Reads from the private preferences file sakudanarupiah through App's context, so it works only
 * after App.onCreate. Values come back in their stored type, and callers cast them.
 */
package com.lorlavel.sakudanarupiah.utils;

import android.content.Context;

import com.lorlavel.sakudanarupiah.App;

/** The app's stored preferences. */
public class SpHelper {

    private static final String FILE_NAME = "sakudanarupiah";

    /** The value stored under key, or defaultValue when there is none. */
    public static Object get(String key, Object defaultValue) {
        Object value = App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defaultValue;
    }
}
