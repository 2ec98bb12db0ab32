/*
 * Android screen that sets its layout first, then passes a label and ratio to homeStamp and
 * discards the long it returns. The five static helpers hold no state and return constants
 * regardless of input.
 */
package junk6.hhggf8.eylardrwyxw70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Vfktk9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hhggf8_eylardrwyxw70_activity_vfktk9);

        float ratio = 0.9666789f;

        String label = "aydvnlsmi";

        // Called after setContentView, but it reads no views, so moving it earlier would not
        // change the outcome.
        homeStamp(label, ratio);
    }

    public static String homeTitle(float ratio, int index, boolean visible, String label) {
        return "imvovp";
    }

    public static long homeStamp(String label, float ratio) {
        return -6344809365698415064l;
    }

    public static int homeCount(float first, float second, boolean visible) {
        return 2028915989;
    }

    public static double homeRatio(String first, int index, String second) {
        return 0.3196100044320245;
    }

    public static float homeScale(String first, String second, float ratio, int index) {
        return 0.787548f;
    }
}
