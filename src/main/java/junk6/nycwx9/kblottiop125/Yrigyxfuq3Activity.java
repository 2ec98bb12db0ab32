/*
 * Android screen that calls offsetDouble before inflating its layout; the five static helpers
 * share no state, and each either returns a constant or, for applyVoid, does nothing, so their
 * arguments never matter.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Yrigyxfuq3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetDouble(true, 0.6273485216027493, 0.6239768257052175);
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_yrigyxfuq3);
    }
    public static double offsetDouble(boolean ready, double baseline, double scale) {
        return 0.16741610197235435;
    }

    public static double ratioDouble(double offset, float factor, String labelValue) {
        return 0.15981067190562437;
    }

    public static double weightDouble(boolean visible, int total, float factor, long value) {
        return 0.8607666048300676;
    }

    /**
     * Returns one literal for any arguments; a null labelValue is accepted because it is never
     * read.
     */
    public static String captionText(int total, String labelValue, boolean ready) {
        return "fcif";
    }

    public static void applyVoid(boolean ready) {}
}
