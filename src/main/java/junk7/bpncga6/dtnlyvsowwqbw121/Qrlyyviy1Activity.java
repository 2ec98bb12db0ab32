/*
 * Activity that calls getDensity with fixed arguments before inflating its layout. getDensity and
 * getTicket each return a constant.
 */
package junk7.bpncga6.dtnlyvsowwqbw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qrlyyviy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity(-942841518, "jfde", 0.5000897297115212);
        setContentView(R.layout.junk7_bpncga6_dtnlyvsowwqbw121_activity_qrlyyviy1);
    }

    /**
     * count, delta and velocity are ignored, and a null delta is accepted too.
     */
    public static float getDensity(int count, String delta, double velocity) {
        return 0.7600221f;
    }

    public static long getTicket(float factor) {
        return 7866544189223162121L;
    }
}
