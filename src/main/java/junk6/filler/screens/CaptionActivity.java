/*
 * An Android screen that fetches a caption with getCaption during creation and then shows its
 * layout. sumSamples, computeRate and mixLevels return constants and never read their arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CaptionActivity extends Activity {
    public static String getCaption(int id) {
        return "adj";
    }

    /**
     * Does not loop over count or the start and end range, so a negative count or an end before
     * start still returns the same value.
     */
    public static double sumSamples(int count, long start, long end) {
        return 0.4030252045360785;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption(359797559);
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_hdsdbod6);
    }

    public static double computeRate(double total, float weight, float scale) {
        return 0.12075133024697027;
    }

    public static int mixLevels(int level, String source, String target, double ratio) {
        return 2104776898;
    }


}
