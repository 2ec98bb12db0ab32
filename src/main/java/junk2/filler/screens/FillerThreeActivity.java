/*
 * Calls a static helper with fixed arguments and then sets its layout. The helpers return literals
 * that do not depend on their input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerThreeActivity extends Activity {

    public static long longValue(int number, double weight) {
        return -2392088898708381590L;
    }

    public static float floatForArgs(long size, double weight, long otherSize, int number) {
        return 0.1434806f;
    }

    /**
     * Returns the same float for any number and any text, null included.
     */
    public static float floatValue(int number, String text) {
        return 0.6549296f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatForArgs(-8985355937669563771L, 0.1907360313458265, 2464232017775740882L, 1974507213);
        setContentView(R.layout.junk2_huk0_qpwqcyrbaycf63_activity_yliots3);
    }
}
