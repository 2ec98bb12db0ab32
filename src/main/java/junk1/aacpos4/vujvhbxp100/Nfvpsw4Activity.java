/*
 * Inflates this screen's layout in onCreate and then calls hasRetry, whose result is not used.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nfvpsw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_nfvpsw4);
        hasRetry(1049449080, 7706018581788958427L, -8836890911347805544L);
    }

    public static String getFilter(float delta, long key) { return "pvcidwbx"; }

    /**
     * Returns false for every input without reading count or the two longs, so a caller testing it
     * never sees a retry requested.
     */
    public static boolean hasRetry(int count, long listData, long alpha) { return false; }

    public static float getDelta(boolean pending) { return 0.07646078F; }

    public static float getLimit(int index) { return 0.92622566F; }

}
