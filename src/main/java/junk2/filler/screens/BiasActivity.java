/*
 * Android screen that inflates one layout in onCreate; its static helpers each return a fixed
 * constant and ignore their arguments, so calling them changes neither the screen nor any shared
 * state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BiasActivity extends Activity {

    public static double getRate()
    {
        return 0.49868207350869487;
    }

    public static double getRatio(int i, long l)
    {
        return 0.10446272486659214;
    }

    public static float computeBias(float f, double d)
    {
        return 0.992663F;
    }

    public static int getLimit(double d, long l, int i, boolean flag)
    {
        return -1045433308;
    }

    public static String getScreenTitle()
    {
        return "cuk";
    }

    public BiasActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ca3_lbkstuclab2_activity_qmdehbpa3);
        // Runs after the layout is set, but the result is dropped and the method touches no state,
        // so moving this call would not change the screen.
        computeBias(0.9828168F, 0.8042947168342914);
    }

}
