/*
 * Calls a static helper with fixed arguments before setting its layout. Both helpers return
 * literals without reading their inputs.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerOneActivity extends Activity {

    /**
     * No arithmetic is done on the longs, so the large values passed from onCreate cannot
     * overflow.
     */
    public static double doubleValue(long size, long otherSize, double weight, long thirdSize) {
        return 0.9073275384644763;
    }

    public static boolean booleanValue(int number, float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleValue(7388136375124230524L, 1976918740215078732L, 0.8803934376642562, 7410387450298400668L);
        setContentView(R.layout.junk2_huk0_qpwqcyrbaycf63_activity_drljhh1);
    }
}
