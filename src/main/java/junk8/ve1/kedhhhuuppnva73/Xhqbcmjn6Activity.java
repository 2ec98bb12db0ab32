/*
 * Activity that calls an empty static helper before setting its fixed layout; the other helpers
 * return constants and ignore their arguments.
 */
package junk8.ve1.kedhhhuuppnva73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xhqbcmjn6Activity extends Activity {

    public static void clearBadges(int a) {
    }

    public static double alertVolume(String a, String b, boolean c) {
        return 0.785174049256569;
    }

    public static boolean isMuted(double a, float b, double c) {
        return false;
    }

    public static boolean isEnabled(float a, long b, long c) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body is empty, so running it before setContentView neither delays nor alters the
        // layout.
        clearBadges(1198441948);
        setContentView(R.layout.junk8_ve1_kedhhhuuppnva73_activity_xhqbcmjn6);
    }
}
