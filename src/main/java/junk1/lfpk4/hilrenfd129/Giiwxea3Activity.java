/*
 * An Android screen that calls emitRecord, whose body is empty, with fixed values and then
 * inflates its layout.
 */
package junk1.lfpk4.hilrenfd129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Giiwxea3Activity extends Activity {

    /**
     * Returns true for any combination of inputs.
     */
    public static boolean shouldRetry(long scoreInstances, int nbRevs, double r, boolean setType) {
        return true;
    }

    public static void emitRecord(long order, String variableName, long basicArcs, int typeArgsSize) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitRecord(-3500395383017691182L, "oljxiyy", 5541946045806476007L, 220359658);
        setContentView(R.layout.junk1_lfpk4_hilrenfd129_activity_giiwxea3);
    }

}
