/*
 * Shows one screen by inflating its layout in onCreate; the other static helpers take arguments
 * but return constants without reading them.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bsdcjp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyOffset has an empty body, so running it before setContentView leaves the layout
        // unchanged, and swapping the two calls would change nothing.
        applyOffset(-1813315073, 0.32801378F);
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_bsdcjp6);
    }

    public static void applyOffset(int offset, float weight) { }

    public static String prepareTag(long first, long second) { return "ijlhxj"; }

    public static float getWeight(boolean flag, int index, float seed) { return 0.5983343F; }

}
