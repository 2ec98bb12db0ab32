/*
 * An activity that calls readZoom during onCreate before inflating its layout. The static helpers
 * hold no fields: trackPreview does nothing, isPreviewReady gives false for any scale, and the
 * others return one fixed value each.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ablxrd7Activity extends Activity {

    public static long computeFrame(int total, double ratio, String label) { return -4806808417445847514L; }

    public static double readZoom() { return 0.45451484630845984; }

    public static void trackPreview(long frames) {}

    public static String getPreviewLabel() { return "tverj"; }

    public static boolean isPreviewReady(float scale) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readZoom();

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_ablxrd7);
    }
}
