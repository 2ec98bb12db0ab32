/*
 * Activity that calls isDirty before setting its layout. The four static methods return fixed
 * values: isDirty is always false and getLimit is a negative int.
 */
package junk9.cs9.ojocopmh94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for hlcpcl11
 */
public class Hlcpcl11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDirty(0.47704995f);
        setContentView(R.layout.junk9_cs9_ojocopmh94_activity_hlcpcl11);
    }

    public static int getLimit() {
        return -1_118_598_376;
    }

    /**
     * Returns the same ratio for any mode and for either limit flag.
     */
    public static double getRatio(String mode, boolean limit) {
        return 0.039187622845840764d;
    }

    public static float getSharpness() {
        return 0.5488092f;
    }

    public static boolean isDirty(float index) {
        return false;
    }
}
