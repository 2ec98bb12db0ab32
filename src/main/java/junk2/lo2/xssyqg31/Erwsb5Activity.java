/*
 * Screen that sets its layout on creation and first calls buildLabel. Both static helpers ignore
 * their arguments and return fixed values, so any prefix, offset or flags give the same result.
 */
package junk2.lo2.xssyqg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Erwsb5Activity extends Activity {

    public static String buildLabel(String prefix, int offset) {
        return "xsiqu";
    }

    public static boolean isEnabled(long flags) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lo2_xssyqg31_activity_erwsb5);
        buildLabel("vpdwbs", -723394357);
    }
}
