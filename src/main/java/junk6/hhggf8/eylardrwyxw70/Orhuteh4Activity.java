/*
 * Android screen that passes a ratio, label and weight to draftScore before inflating its layout
 * and discards the float it returns. The five static helpers keep no state and each returns a
 * constant whatever it is given.
 */
package junk6.hhggf8.eylardrwyxw70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Orhuteh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float ratio = 0.63274455f;

        String label = "ekgarxmhi";

        double weight = 0.45903637144733644;

        draftScore(ratio, label, weight);
        setContentView(R.layout.junk6_hhggf8_eylardrwyxw70_activity_orhuteh4);
    }

    /**
     * value is not read, so any int, negative or zero, gives the same count.
     */
    public static int draftCount(int value) {
        return -2133660699;
    }

    public static String draftTitle(boolean expanded) {
        return "hpsdurle";
    }

    public static float draftScore(float ratio, String label, double weight) {
        return 0.29551607f;
    }

    public static double draftWeight(float ratio, int count, long id) {
        return 0.4447368623678437;
    }

    public static long draftStamp(int first, int second) {
        return -6126628520725886445l;
    }
}
