/*
 * A singleton that starts an ACTION_VIEW intent from the application context. It checks first that
 * some activity can handle the URI and returns whether the intent was started.
 */
package router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.base.core.BaseApplication;

/**
 * Opens a route (a URL or deep link) in whatever app handles it.
 */
public final class UrlRouter {
    private static final UrlRouter INSTANCE = new UrlRouter();

    public static UrlRouter getInstance() {
        return INSTANCE;
    }

    /** False when nothing on the device handles the route. */
    public boolean openUrl(String url) {
        Context context = BaseApplication.instance;
        // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the application
        // context, not an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without this check, a URI that no activity handles would make startActivity throw.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
