/*
 * An Android screen that calls scaleToTicks once during creation, then inflates its layout.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ewytgp9Activity extends Activity {

    /**
     * Returns the same long for any density, NaN or negative values included.
     */
    public static long scaleToTicks(double density) {
        return 2923654449814229437L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleToTicks(0.8574795500508451D);
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_ewytgp9);
    }

}
