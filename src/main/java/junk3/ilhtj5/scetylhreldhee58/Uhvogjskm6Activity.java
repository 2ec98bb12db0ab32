/*
 * Displays one screen from its layout resource on creation, after calling computeSpan. computeSpan
 * and readHeight return fixed values and read none of their arguments, so the span is the same for
 * any offsets or score.
 */
package junk3.ilhtj5.scetylhreldhee58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uhvogjskm6Activity extends Activity {
    public static double computeSpan(String value, long offset, double score, long offset2) {
        return 0.8394527398443218;
    }

    public static int readHeight() {
        return 1437008224;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uhvogjskm6Activity.computeSpan("fuct", 4055957112659016576L, 0.23635902732158154, 7133977718547615900L);

        setContentView(R.layout.junk3_ilhtj5_scetylhreldhee58_activity_uhvogjskm6);
    }
}
