/*
 * Shows one screen: onCreate calls toScale before inflating its layout, and both static helpers
 * return constants.
 */
package junk0.ekvo3.lasvkqdtboks130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nwirntij7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScale(-398624267);
        setContentView(R.layout.junk0_ekvo3_lasvkqdtboks130_activity_nwirntij7);
    }

    public static float toScale(int rawValue) {
        return 0.3730408f;
    }

    /**
     * Returns true for every value and limit, zero included.
     */
    public static boolean isEnabled(int value, float limit) {
        return true;
    }
}
