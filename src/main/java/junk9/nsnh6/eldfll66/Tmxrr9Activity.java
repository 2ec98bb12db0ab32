/*
 * Displays a screen from its layout resource. resolveCode returns a fixed code whatever it is
 * given. handleEvent has an empty body, so calling it after setContentView leaves the screen
 * unchanged.
 */
package junk9.nsnh6.eldfll66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tmxrr9Activity extends Activity {

    public static void handleEvent(int index, float threshold, long total) {
    }

    public static int resolveCode(float index, boolean useInfoLog) {
        return -1197324076;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_nsnh6_eldfll66_activity_tmxrr9);
        handleEvent(-552331703, 0.3513037F, -4673581286547768583L);
    }
}
