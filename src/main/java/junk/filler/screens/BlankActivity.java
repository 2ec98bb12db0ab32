/*
 * Plain Activity whose onCreate runs the base implementation, calls isEnabled, then sets a single
 * layout. isEnabled returns false for every input.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BlankActivity extends Activity {

    public static boolean isEnabled(String mode, boolean extra, long timestamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled("cfsfbqidv", false,-7788368802347295100L);
        setContentView(R.layout.junk9_xa7_wuuegs139_activity_brqpuvb9);

    }
}
