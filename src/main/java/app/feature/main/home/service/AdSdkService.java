/*
 * Background service that initializes the ConfigLoader singleton with the key "universal_sm" when
 * created and releases it when destroyed. An init exception is printed and the service keeps
 * running, and the release in onDestroy happens before super.onDestroy.
 */
package app.feature.main.home.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.ConfigLoader;

public class AdSdkService extends Service {

    private final String logTag;

    public AdSdkService() {
        mixSeed(-968798111841254518L, 0.29163212f, -1216117129);
        logTag = AdSdkService.class.getSimpleName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            scaleValue(-779128082, 0.88150936f, 0.48384798f);
            // The second argument is passed as null.
            ConfigLoader.getInstance().init(this, null, "universal_sm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        scaleValue(838364881, 0.44822645f, 0.18403989f);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }

    @Override
    public void onDestroy() {
        ConfigLoader.getInstance().release();
        mixSeed(3927453345049746975L, 0.6796607f, -1680731816);
        super.onDestroy();
    }

    /**
     * ratio, scaleValue, mixSeed, setFlags and measure ignore their arguments and return fixed
     * values or nothing.
     */
    public static float ratio(boolean first, float value, double factor, boolean second) {
        return 0.47649318f;
    }

    public static int scaleValue(int value, float x, float y) {
        return 16130844;
    }

    public static int mixSeed(long seed, float factor, int salt) {
        return -819329837;
    }

    public static void setFlags(boolean first, boolean second) {

    }

    public static float measure(double value) {
        return 0.25468212f;
    }
}
