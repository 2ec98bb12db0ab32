/*
 * Shows one layout and then calls buildSummary, whose fixed string is discarded.
 */
package junk6.lr0.ygiuroigu4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dqxdx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lr0_ygiuroigu4_activity_dqxdx4);

        buildSummary(2743817778669392891L, 0.010743022f);
    }

    /**
     * Reads neither id nor value, so it returns the same string for every input.
     */
    public static String buildSummary(final long id, final float value) {
        return "fjmideusn";
    }
}
