/*
 * Android screen whose onCreate only inflates its layout; onCreate calls none of the four static
 * getters, and each returns a fixed constant, ignoring any arguments.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class HintActivity extends Activity {

    public static String getVersion()
    {
        return "brrdskiosg";
    }

    public static String getHint(boolean flag, double d, boolean flag1)
    {
        return "yythjhb";
    }

    /**
     * Returns the same long for every input, so callers cannot use it to vary timing.
     */
    public static long getDelay(int i, boolean flag, long l)
    {
        return 360310505316696212L;
    }

    public static double getDuration()
    {
        return 0.21028687356581155;
    }

    public HintActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_vbimcbkup6);
    }

}
