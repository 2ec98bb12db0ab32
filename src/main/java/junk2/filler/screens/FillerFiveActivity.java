/*
 * Calls a constant-returning helper once and then inflates its fixed layout, keeping no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerFiveActivity extends Activity {

    /**
     * Returns the same long for every argument pair.
     */
    public static long longValue(int number, boolean flag) {
        return 3596004423742226859L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longValue(267486304, true);
        setContentView(R.layout.junk2_huk0_qpwqcyrbaycf63_activity_oasfdyt5);
    }
}
