/*
 * Both methods take the activity whose screen is checked; implementations supply the detection.
 */
package app.notch;

import android.app.Activity;

/**
 * Tells whether a screen has a notch (cutout) and how tall it is.
 */
public interface NotchProvider {
    boolean isNotch(Activity activity);

    int getNotchHeight(Activity activity);
}
