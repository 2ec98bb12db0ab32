/*
 * Activity that fetches a label before setting its layout. getLabel returns a fixed string and
 * ignores step and delta.
 */
package junk9.cs9.ojocopmh94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for jifriteqr3
 */
public class Jifriteqr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is neither shown nor stored.
        getLabel(2_100_252_781, -5_747_642_055_316_816_971L);
        setContentView(R.layout.junk9_cs9_ojocopmh94_activity_jifriteqr3);
    }

    public static String getLabel(int step, long delta) {
        return "pdtd";
    }
}
