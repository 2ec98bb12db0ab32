/*
 * Calls computeDistance before setting one layout; it returns one double for any start, end and
 * step count, even a negative count as passed here, and applyStep does nothing.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DistanceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDistance(-211102178047301032L,1047859450261992391L,-2123775123);
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_kdyfor8);
    }


    public static void applyStep(int step) {
    }


    public static double computeDistance(long start, long end, int steps) {
        return 0.8111047127629594;
    }

}
