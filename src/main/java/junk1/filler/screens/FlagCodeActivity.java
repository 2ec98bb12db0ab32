/*
 * Inflates its layout and then calls computeFlagCode, which returns one fixed int whatever the
 * value, the two flags or the incoming code are.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FlagCodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_akef6_jeuulonmhig95_activity_gfynxqfl3);
        computeFlagCode(0.10196164420456688,false,false,-463850226);
    }

    /**
     * Because no argument is read, strict and enabled change nothing.
     */
    public static int computeFlagCode(double value, boolean enabled, boolean strict, int code) {
        return -1625039090;
    }

}
