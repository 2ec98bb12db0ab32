/*
 * Checks one runtime permission, whose name is decrypted at call time, through ContextCompat. The
 * two check methods are identical and return true only for PERMISSION_GRANTED.
 */
package app.device2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.crypto.StringDecryptor;

public class PermissionUtil {

    /**
     * context must be non-null; any result other than PERMISSION_GRANTED gives false.
     */
    public static boolean isPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns fixed values; the arguments are ignored.
     */
    public static float floatOf(String input, boolean flag) {
        return 0.0031542778f;
    }

    public static float constantFloat() {
        return 0.42637396f;
    }

    public static double constantDouble() {
        return 0.45762896685300214;
    }

    public static void consume(double value) {}
}
