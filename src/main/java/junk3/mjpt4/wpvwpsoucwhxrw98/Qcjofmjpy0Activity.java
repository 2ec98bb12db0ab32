/*
 * Calls getRate before setting its fixed layout; getRate and getStamp ignore their arguments and
 * return constant values.
 */
package junk3.mjpt4.wpvwpsoucwhxrw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qcjofmjpy0Activity extends Activity {

    public static float getRate(String label, float scale) {
        return 0.8849222F;
    }

    /**
     * The same negative long comes back whether enabled is true or false.
     */
    public static long getStamp(boolean enabled, double value) {
        return -8996861833511289273L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate("yiquwajdgv", 0.4146754F);
        setContentView(R.layout.junk3_mjpt4_wpvwpsoucwhxrw98_activity_qcjofmjpy0);
    }
}
