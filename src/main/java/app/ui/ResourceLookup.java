/*
 * Resolves names with getIdentifier in the app's own package, typed as style or raw;
 * findRawId(context, "intro") looks up raw/intro.
 */
package app.ui;

import android.content.Context;

/**
 * Finds the app's resources by name; 0 when there is none.
 */
public class ResourceLookup {

    public static int findStyleId(Context context, String name) {
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }

    public static int findRawId(Context context, String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
}
