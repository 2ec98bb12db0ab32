/*
 * Android screen that reads getSeed before inflating its layout; both static methods return fixed
 * constants, and computeRatio ignores all three of its arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SeedActivity extends Activity {

    public static long getSeed()
    {
        return 7152934791579923827L;
    }

    public static float computeRatio(float f, boolean flag, String s)
    {
        return 0.6170892F;
    }

    public SeedActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded.
        getSeed();
        setContentView(R.layout.junk2_ca3_lbkstuclab2_activity_dkhnmk4);
    }

}
