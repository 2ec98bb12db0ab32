/*
 * An activity that calls buildCropName with two fixed doubles on creation and then inflates its
 * layout. cropRatio and the compute and build helpers each return a constant, so height, ratio,
 * scale and score never change a result.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ffcmdkyg8Activity extends Activity {

    public static long computeCropKey(float scale) { return 1206520040090960088L; }

    public static String buildCropName(double height, double ratio) { return "nhw"; }

    public static long computeCropSize(double score) { return 7682878081988522588L; }

    public static float cropRatio() { return 0.19773448F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCropName(0.1154166175031427, 0.7630405989757462);

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_ffcmdkyg8);
    }
}
