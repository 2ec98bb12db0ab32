/*
 * Activity that sets a fixed layout and then calls a helper returning a constant string; both
 * helpers ignore any arguments.
 */
package junk8.wjamnd9.ownihnyli136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bgpwnbal4Activity extends Activity {

    public static String previewTitle() {
        return "rroaa";
    }

    public static String previewCaption(double a, double b, long c) {
        return "phh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wjamnd9_ownihnyli136_activity_bgpwnbal4);
        // The result is dropped, and the three literal arguments never reach any computation.
        previewCaption(0.8765571570526974, 0.5450748585401429, 1991001512650671732L);
    }
}
