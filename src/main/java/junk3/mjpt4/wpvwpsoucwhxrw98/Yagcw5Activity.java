/*
 * Calls getMargin, which returns the same double for either flag value, and then sets its fixed
 * layout.
 */
package junk3.mjpt4.wpvwpsoucwhxrw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yagcw5Activity extends Activity {

    public static double getMargin(boolean enabled) {
        return 0.6537346823149959;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin(false);
        setContentView(R.layout.junk3_mjpt4_wpvwpsoucwhxrw98_activity_yagcw5);
    }
}
