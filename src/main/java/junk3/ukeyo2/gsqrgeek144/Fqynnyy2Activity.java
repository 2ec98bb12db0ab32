/*
 * An activity that calls buildFilterName with fixed arguments in onCreate, then inflates its
 * layout; buildFilterName returns the same string whatever flag and score are.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fqynnyy2Activity extends Activity {

    public static String buildFilterName(boolean flag, double score) { return "swrctb"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildFilterName(true, 0.07511336141013336);

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_fqynnyy2);
    }
}
