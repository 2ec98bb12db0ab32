/*
 * An Activity that calls dashboardScore before setting its layout. The dashboard helpers return
 * fixed literals, isDashboardReady answers false, and refreshDashboard does nothing.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hcocbpt9Activity extends Activity {
    public static double dashboardRatio(String seed) { return 0.566692912607787; }
    public static double dashboardScore(String seed, String suffix) { return 0.4283733257108753; }
    /**
     * A null seed or suffix is accepted, because none of the four parameters is read.
     */
    public static String dashboardSummary(String seed, String suffix, boolean dark, String suffix2) { return "djr"; }
    public static boolean isDashboardReady() { return false; }
    public static void refreshDashboard(float seed) { }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        dashboardScore("lvphml", "orcyim");
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_hcocbpt9);
    }
}
