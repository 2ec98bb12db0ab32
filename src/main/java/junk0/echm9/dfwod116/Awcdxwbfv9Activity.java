package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Awcdxwbfv9Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getOpacity returns a double, matching the local's type exactly.
        double time = getOpacity();
        setContentView(R.layout.junk0_echm9_dfwod116_activity_awcdxwbfv9);
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * Zero or negative density and scale cause no error, since neither is read.
     */
    public static void applyPadding(float density, float scale) {
    }

    public static double getOpacity() {
        return 0.1875068543310282d;
    }
}
