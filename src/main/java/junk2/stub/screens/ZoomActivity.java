/*
 * Android screen whose onCreate only inflates its layout; onCreate calls none of the five static
 * methods, and each returns a fixed constant, ignoring whatever arguments it is given.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ZoomActivity extends Activity {

    public static float getZoom(String s, long l, String s1, long l1)
    {
        return 0.93476486F;
    }

    public static long getOrigin()
    {
        return 4705061208673689526L;
    }

    public static int getAnchor()
    {
        return 722173494;
    }

    public static float getOpacity(boolean flag, double d, int i, int j)
    {
        return 0.010124743F;
    }

    /**
     * Returns the same float for every input density, so the result never scales with the
     * argument.
     */
    public static float getDensity(float f)
    {
        return 0.24127948F;
    }

    public ZoomActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_gfmghgky12);
    }

}
