/*
 * Activity that inflates its own layout on creation, plus a static helper that returns a constant.
 */
package junk7.be9.vwljpabyxs54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bgqbwy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_be9_vwljpabyxs54_activity_bgqbwy3);
    }

    /**
     * Both arguments are ignored, so every call yields the same double.
     */
    public static double getRatio(float length, float velocity) {
        return 0.5264487960569434;
    }
}
