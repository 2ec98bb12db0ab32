/*
 * Inflates this screen's layout in onCreate, then calls getCount and drops its fixed double
 * result.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lvhkrw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_lvhkrw0);
        getCount(0.8050397F);
    }

    /**
     * Returns one fixed int; none of the four parameters is read, so any float or boolean, NaN
     * included, gives the same value.
     */
    public static int getLimit(float offset, float list, boolean delta, boolean flag) { return 771715385; }

    public static int getOffset() { return 1980881614; }

    public static int getWeight(double delta, float threshold, int index) { return 1444283976; }

    public static double getCount(float delta) { return 0.07271029973875531; }

}
