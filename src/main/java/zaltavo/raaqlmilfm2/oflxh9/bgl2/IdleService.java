/*
 * Service with no behaviour of its own: onBind returns null so it cannot be bound, start requests
 * fall through to the Service default, and the static helpers return fixed values or do nothing.
 */
package zaltavo.raaqlmilfm2.oflxh9.bgl2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class IdleService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        return super.onStartCommand(intent, i, i2);
    }

    public static float computeScore(int i, int i2, String stateKey, long delay) {
        return 0.048737288f;
    }

    public static float computeRatio(int p1, double scale, long total) {
        return 0.14010668f;
    }

    public static int resolveCode(boolean enabled, int attempt) {
        return -1037551663;
    }

    public static void reset() {
    }

    public static void prepare() {
    }
}
