/*
 * Shows one fixed layout when the activity is created. The static helpers next to it read none of
 * their arguments and return constants, so no helper result reaches the screen.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ajqhks9Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned float is not kept and the call changes no state, so it could move after
        // setContentView without any visible effect.
        computeOffsetValue(-534348587, 0.5132996F, 0.4661244397793717);
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_ajqhks9);
    }

    public static void applyLabel(String label) {}

    public static float readBaseRatio() {
        return 0.79873645F;
    }

    public static float computeOffsetValue(int offset,
                                      float ratio,
                                      double factor) {
        return 0.7142014F;
    }

}
