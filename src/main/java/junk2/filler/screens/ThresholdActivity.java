/*
 * Android screen that inflates its layout and then calls applyPreference, whose body is empty, so
 * the name, value and fallback passed are not stored anywhere; getThreshold returns a fixed float.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ThresholdActivity extends Activity {

    public static void applyPreference(String name, String value, double fallback)
    {
    }

    public static float getThreshold()
    {
        return 0.009258568F;
    }

    public ThresholdActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ca3_lbkstuclab2_activity_eaccfhgb2);
        applyPreference("saht", "unw", 0.19564498587607349);
    }

}
