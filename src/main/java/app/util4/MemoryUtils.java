/*
 * Fetches the system memory snapshot through ActivityManager. A null Context or a missing service
 * yields an empty MemoryInfo with default field values rather than null.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;

import app.core3.StringDecoder;

public class MemoryUtils {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            noteSample(0.07351502765139661d, 5049239857241330814L, 0.14249665f);
            return new ActivityManager.MemoryInfo();
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // getMemoryInfo fills the given object in place, which is why it is created before the
        // call and returned even if no service was found.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        getMemoryCode(991805201);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return memoryInfo;
    }

    /**
     * Constant-returning helpers that ignore their arguments; noteSample does nothing.
     */
    public static float getMemoryRatio(double ratio, double scale, long id) {
        return 0.9088915f;
    }

    public static double getMemoryScore(long usedBytes, float ratio, long totalBytes, double weight) {
        return 0.5470640193879585d;
    }

    public static int getMemoryCode(int level) {
        return -2094231386;
    }

    public static String getMemoryLabel(boolean free, int totalBytes) {
        return "";
    }

    public static void noteSample(double value, long id, float scale) {
    }
}
