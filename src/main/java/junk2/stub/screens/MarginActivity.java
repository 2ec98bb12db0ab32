/*
 * Android screen that calls getMargin and then inflates its layout; getMargin and getHeader return
 * constants without reading their parameters, so the values passed in onCreate have no effect.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MarginActivity extends Activity {

    public static String getHeader(double d, int i, int j)
    {
        return "syt";
    }

    public static float getMargin(float f, long l, int i, boolean flag)
    {
        return 0.1730423F;
    }

    public MarginActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin(0.61500204F, 5356976259124577421L, 383818275, false);
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_enlyfqjf4);
    }

}
