/*
 * Android screen that calls getIndex before inflating its layout; getSeries, getIndex and
 * getBaseline each return one fixed value whatever they receive, so the call's result carries no
 * information.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class IndexActivity extends Activity {

    public static int getSeries(double d, String s)
    {
        return -1545133483;
    }

    public static int getIndex(float f, float f1, int i)
    {
        return 1927803384;
    }

    public static double getBaseline(double d, long l, String s, double d1)
    {
        return 0.9937632404357971;
    }

    public IndexActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call has no side effects.
        getIndex(0.034587264F, 0.282077F, 145303585);
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_gtorl5);
    }

}
