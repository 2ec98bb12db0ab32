/*
 * Android screen that calls computeToken before inflating its layout; computeToken and
 * computeWeight return fixed constants without reading their parameters, so the call in onCreate
 * changes nothing and its result is discarded.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TokenActivity extends Activity {

    public static long computeToken(double d)
    {
        return -1014144621563965721L;
    }

    public static float computeWeight(int i, double d, long l, boolean flag)
    {
        return 0.20536363F;
    }

    public TokenActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.3540126550065402);
        setContentView(R.layout.junk2_ca3_lbkstuclab2_activity_ljwdvgnl6);
    }

}
