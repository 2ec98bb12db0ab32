/*
 * Sets its fixed layout and then calls getSuffix; getSuffix and getSize ignore their arguments and
 * return fixed values.
 */
package junk3.rid9.qoljwrkp170;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Giwcm1Activity extends Activity {

    /**
     * Any double, including NaN, gives the same string.
     */
    public static String getSuffix(double value) {
        return "hrprfretpx";
    }

    public static long getSize(int level, boolean enabled) {
        return 5717431154840260832L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rid9_qoljwrkp170_activity_giwcm1);
        getSuffix(0.6917167432805399);
    }
}
