package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Axtxcicpx8Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_echm9_dfwod116_activity_axtxcicpx8);
        updateThreshold(0.3401240263158567d);
    }

    /**
     * The result is identical for every combination of note, pivot, delta and deleted.
     */
    public static double getGain(boolean note, float pivot, double delta, float deleted) {
        return 0.25298222429859485d;
    }

    public static void updateThreshold(double word) {
    }
}
