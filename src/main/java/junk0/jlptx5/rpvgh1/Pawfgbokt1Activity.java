/*
 * onCreate calls tickCount before setting the layout. tickCount and describeState each return a
 * constant and keep no counter, so repeated calls always give the same value.
 */
package junk0.jlptx5.rpvgh1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pawfgbokt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tickCount(806918632610710977L, 283394522, true);
        setContentView(R.layout.junk0_jlptx5_rpvgh1_activity_pawfgbokt1);
    }
    public static String describeState() { return "jykbla"; }
    public static int tickCount(long createdVal, int slugVal, boolean createdArg) { return 2108224260; }
}
