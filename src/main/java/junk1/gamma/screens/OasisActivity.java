/*
 * Inflates its layout and then calls selectMode, whose int is not kept. Every helper returns a
 * constant without looking at its arguments, so flagTimeout gives the same long whether the flag
 * is true or false, and findPosition reads no text.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class OasisActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_gamma_screens_activity_oasis);
        selectMode(0.9307797f,false,0.7987848614853861d);
    }


    public static int findPosition(String text,long amount,float factor) {

        return -1536690613;
    }

    public static long flagTimeout(boolean flag) {

        return -7976322207341084025L;
    }

    public static int selectMode(float factor,boolean flag,double ratio) {

        return 1360171269;
    }

    public static double toRatio(float factor) {

        return 0.4139168634361752d;
    }
}
