/*
 * Android screen that calls isReady and then inflates its layout; every static method returns a
 * fixed value regardless of its arguments, and they share no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LabelActivity extends Activity {

    public static boolean isReady()
    {
        return true;
    }

    public static int getOffset(float f, int i)
    {
        return -821414432;
    }

    public static float getScale(int i)
    {
        return 0.8102973F;
    }

    public static String getLabel(boolean flag, long l, float f)
    {
        return "cnogmh";
    }

    public LabelActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded, so this call never decides whether the layout is set.
        isReady();
        setContentView(R.layout.junk2_ca3_lbkstuclab2_activity_lucpcmobj7);
    }

}
