/*
 * An activity that inflates its layout and afterwards calls computeTutorialProgress with a fixed
 * long. computeTutorialProgress returns one constant double, and isTutorialDone returns true for
 * any label, name and ratio.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tqukyhchy3Activity extends Activity {

    public static boolean isTutorialDone(String label, String name, float ratio) { return true; }

    public static double computeTutorialProgress(long frames) { return 0.6152036558646179; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_tqukyhchy3);
        computeTutorialProgress(-2593365682942628990L);
    }
}
