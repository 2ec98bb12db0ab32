package junk7.xgawo5.scieuwa21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a fixed layout after one call to levelOf. Both static helpers return constants regardless
 * of input and hold no state.
 */
public class Qmdws4Activity extends Activity {

    public static String titleOf(double size, int duration, String name) {
        return "xesns";
    }

    /**
     * Returns one fixed int for both values of status.
     */
    public static int levelOf(boolean status) {
        return 143716034;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so the layout does not depend on it.
        levelOf(false);
        setContentView(R.layout.junk7_xgawo5_scieuwa21_activity_qmdws4);
    }
}
