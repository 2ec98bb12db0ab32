/*
 * Calls reportTotal during creation, ignores its result, then inflates the layout.
 */
package junk5.bqx2.cwhjera132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vxrylwl9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportTotal();
        setContentView(R.layout.junk5_bqx2_cwhjera132_activity_vxrylwl9);
    }

    public static int reportTotal() { return -940369688; }
}
