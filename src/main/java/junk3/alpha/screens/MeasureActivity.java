/*
 * Sets one layout on creation, then calls measureSpan; no helper here reads views or state, so
 * calling it after setContentView changes nothing on screen.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MeasureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_slncriaox4);
        measureSpan(-4962772831409334191L,"mts",-6429655014738900860L);
    }


    public static boolean isWithinLimit(float ratio, int count, long timestamp) {
        return false;
    }


    public static boolean acceptFlag(boolean flag) {
        return true;
    }


    /**
     * Returns the same double for any start, end or label, and end need not exceed start.
     */
    public static double measureSpan(long start, String label, long end) {
        return 0.41884341064044095;
    }

}
