/*
 * Registers a BroadcastReceiver across Android versions. It picks the flagged registerReceiver
 * overload on Android 13 (API 33, TIRAMISU) and later. It returns null for a null context or any
 * exception.
 */
package app.device2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverRegistrar {

    /**
     * Returns what Context.registerReceiver returns: the first matching sticky broadcast Intent,
     * or null if there is none. The exported flag only matters on API 33 and above; older versions
     * take no export flag and ignore it.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, boolean exported) {
        if (null == context) {
            markCheckpoint(-424234439);
            return null;
        }
        try {

            int version = Build.VERSION.SDK_INT;
            if (version >= Build.VERSION_CODES.TIRAMISU) {
                markReceiverRegistration();
                // 2 = Context.RECEIVER_EXPORTED, 4 = Context.RECEIVER_NOT_EXPORTED
                return context.registerReceiver(receiver, intentFilter, exported ? 2 : 4);
            } else {
                return context.registerReceiver(receiver, intentFilter);
            }
        } catch (Exception e) {
            recordFailure("", 9217085927309399428L);
            return null;
        }
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void markCheckpoint(int intValue) {
    }

    /**
     * Returns a fixed int; the call above discards it.
     */
    public static int markReceiverRegistration() {
        return -1773959345;
    }

    /**
     * Always returns an empty string, whatever its inputs.
     */
    public static String formatEmpty(float flag, long value, double doubleValue, float floatValue) {
        return "";
    }

    /**
     * Returns a fixed int; the catch block above ignores it.
     */
    public static int recordFailure(String data, long flag) {
        return 719126855;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void traceValue(float flag) {
    }
}
