/*
 * Android screen that calls isEnabled and then inflates its layout; isEnabled returns false for
 * every combination of arguments, and its result is discarded here, so the layout is always set.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StatusActivity extends Activity {

    public static boolean isEnabled(boolean flag, long l, double d, boolean flag1)
    {
        return false;
    }

    public StatusActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(true, -3868782448723480520L, 0.659286734718466, false);
        setContentView(R.layout.junk2_ca3_lbkstuclab2_activity_ryxas5);
    }

}
