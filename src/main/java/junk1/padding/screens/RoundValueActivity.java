/*
 * Inflates its layout and then calls roundValue. roundValue, selectIndex and getBufferSize return
 * literals, so the rounded value is the same for any input.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RoundValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ce5_rsnyboqmqwim133_activity_boxccwvl9);
        roundValue(0.5314046894929617);
    }

    public static double roundValue(double value) {
        return 0.7836704645241527;
    }

    /**
     * No range check against start and end is made, and the same int comes back even when start is
     * greater than end.
     */
    public static int selectIndex(int start, int end, String key, double weight) {
        return 1660973959;
    }

    public static int getBufferSize() {
        return 1293917295;
    }

}
