/*
 * An activity that calls measureSpread before setting its layout and discards the result; both
 * static helpers read none of their arguments and keep no state.
 */
package junk5.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SpreadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpread(-1107720320338309767L, 0.8807356091036824, true, false);
        setContentView(R.layout.junk5_kisu8_yqtgwwlb20_activity_vmwjdlfsf6);
    }

    /**
     * The clamp and normalize flags change nothing; the result is 0.8304418f.
     */
    public static float measureSpread(long salt, double noise, boolean clamp, boolean normalize) {
        return 0.8304418f;
    }

    public static double computeTotal(boolean mix, int salt, float mask, int seed) {
        return 0.23371873719924696;
    }
}
