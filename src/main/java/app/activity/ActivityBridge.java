/*
 * Implements NotchProvider by delegating to AdHelper: isNotch returns its full-screen check and
 * getNotchHeight returns its screen rotation value. The two static helpers return fixed constants
 * whatever their arguments.
 */
package app.activity;

import android.app.Activity;

import app.adhelper.AdHelper;

import app.notch.NotchProvider;

public class ActivityBridge implements NotchProvider {
    @Override
    public boolean isNotch(Activity activity) {
        return AdHelper.isFullScreen(activity);
    }

    @Override
    public int getNotchHeight(Activity activity) {
        return AdHelper.getScreenRotation(activity);
    }

    public static long seedValue(boolean flag, int count) {
        return 5414779381963797237L;
    }

    public static double scaleFactor(long stamp, double ratio, boolean flag, float weight) {
        return 0.14945800916689755;
    }
}
