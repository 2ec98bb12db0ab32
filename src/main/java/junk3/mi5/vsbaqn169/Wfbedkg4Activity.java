/*
 * An Activity that calls reportTitle before setting its layout. Each report helper returns one
 * fixed literal, so the title, ratio, timestamp and duration do not depend on tag, label, success
 * or counts.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wfbedkg4Activity extends Activity {
    public static double reportRatio() { return 0.8751860792775972; }
    public static long reportTimestamp() { return 29391164865540927L; }
    public static String reportTitle(String tag, String label) { return "ytrncaqvtf"; }
    public static long reportDuration(boolean success, long startedAt, float elapsed, long count) { return -4414183141491904506L; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        reportTitle("ahxenp", "xmg");
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_wfbedkg4);
    }
}
