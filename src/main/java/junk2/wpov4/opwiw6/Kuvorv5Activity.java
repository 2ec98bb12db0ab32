package junk2.wpov4.opwiw6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kuvorv5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordLabel("bkiik", -3856262367436804199L);
        setContentView(R.layout.junk2_wpov4_opwiw6_activity_kuvorv5);
    }

    public static void recordLabel(String key, long threshold) {
    }

    /**
     * True for any weight, NaN included.
     */
    public static boolean isStable(double weight) {
        return true;
    }

    public static float offsetFor(long weight, boolean result) {
        return 0.4224983f;
    }

    public static double ratioBase() {
        return 0.6538041823496548;
    }
}
