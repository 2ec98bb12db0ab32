/*
 * Calls isVisible with fixed arguments before setting the layout; isVisible answers true for any
 * input.
 */
package junk3.rid9.qoljwrkp170;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tptxxlf0Activity extends Activity {

    /**
     * label is typed int and, like the other parameters, is never read.
     */
    public static boolean isVisible(double value, double scale, int label, boolean enabled) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.5189177294041079, 0.9528254018964433, -489026641, true);
        setContentView(R.layout.junk3_rid9_qoljwrkp170_activity_tptxxlf0);
    }
}
