/*
 * An Android screen that inflates its layout and then calls computeScale. Both helpers return
 * fixed floats, so an end before start or a negative step count cannot cause division errors.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScaleActivity extends Activity {
    public static float computeScale(long start, long end, int steps, boolean clamp) {
        return 0.052070677f;
    }

    public static float computeOffset() {
        return 0.028854787f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_aiwgtuw8);
        // Runs after setContentView. The clamp flag and the reversed range make no difference,
        // since the result is constant and not stored.
        computeScale(1397982042549578608L, -5437480484382783031L, -709790707, true);
    }


}
