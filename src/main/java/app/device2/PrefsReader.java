/*
 * Reads and writes integers in the private ad_prefs shared-preferences file, under keys chosen by
 * the caller.
 */
package app.device2;

import android.content.Context;

/**
 * Integer settings of the ad layer in its own preferences file.
 */
public class PrefsReader {
    private static final String FILE = "ad_prefs";

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply writes to disk in the background, while a read made straight afterwards already
        // sees the new value.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
