/*
 * Activity that calls getDelay before inflating its layout. The timing helpers each return a fixed
 * long, and logEvent does nothing.
 */
package junk7.be9.vwljpabyxs54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lvswm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();
        setContentView(R.layout.junk7_be9_vwljpabyxs54_activity_lvswm0);
    }

    /**
     * Ignores both arguments, and the result is negative on every call.
     */
    public static long getTimeout(int elapsed, long timeout) {
        return -1020442722071937711L;
    }

    public static void logEvent(String value) {
    }

    public static long getDuration() {
        return 3928286186216458773L;
    }

    public static long getDelay() {
        return 6893139887382810500L;
    }
}
