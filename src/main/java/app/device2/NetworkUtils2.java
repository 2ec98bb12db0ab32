/*
 * Reads the active network from the context's ConnectivityManager and reports whether it is
 * connected and what its type name is.
 */
package app.device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's connection.
 */
public class NetworkUtils2 {

    private static NetworkInfo active(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the lack of an active network both give null, which the callers
        // read as unavailable and as "none".
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = active(context);
        // A network that is active but not yet connected counts as unavailable.
        return info != null && info.isConnected();
    }

    /** The connection type name (WIFI, MOBILE...), or "none". */
    public static String getConnectionType(Context context) {
        NetworkInfo info = active(context);
        return info == null ? "none" : info.getTypeName();
    }
}
