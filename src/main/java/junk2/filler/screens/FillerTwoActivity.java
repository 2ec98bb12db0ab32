/*
 * Calls a static helper before setting its fixed layout. All five helpers return literals and read
 * none of their parameters, so their results never vary.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerTwoActivity extends Activity {

    public static int intForFloat(float ratio) {
        return 189250021;
    }

    public static float floatForString(String text) {
        return 0.3849755f;
    }

    /**
     * No arithmetic is done on the longs, so any pair, however large, yields the same int.
     */
    public static int intForLongs(long size, long otherSize) {
        return -2145999521;
    }

    public static long longValue() {
        return -8754985331208208793L;
    }

    public static int intForArgs(String text, float ratio, boolean flag, double weight) {
        return 446595649;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intForFloat(0.91355914f);
        setContentView(R.layout.junk2_huk0_qpwqcyrbaycf63_activity_htkkqvj2);
    }
}
