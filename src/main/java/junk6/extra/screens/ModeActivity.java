/*
 * An Android screen that asks describeMode for a description during creation and then shows its
 * layout. describeMode returns one fixed string for every mode, flag and value.
 */
package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ModeActivity extends Activity {
    public static String describeMode(int mode, boolean verbose, double value) {
        return "prnkfl";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string is not stored, so the arguments have no effect.
        describeMode(-1556336554, true, 0.12387234095457944);
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_brvab1);
    }


}
