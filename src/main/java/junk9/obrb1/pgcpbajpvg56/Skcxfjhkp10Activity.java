/*
 * Displays a screen from its layout resource. getStatusText and computeWindow return fixed
 * literals whatever they are passed, and recordSample has an empty body, so nothing is stored.
 * onCreate calls getStatusText and drops the text.
 */
package junk9.obrb1.pgcpbajpvg56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Skcxfjhkp10Activity extends Activity {

    public static String getStatusText(double offset) {
        return "xnuhbynffj";
    }

    public static long computeWindow(boolean balist, double offset, double radius, String viewName) {
        return 2218098583663976726L;
    }

    public static void recordSample(long total, int offset) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getStatusText(0.6004763072485422);
        setContentView(R.layout.junk9_obrb1_pgcpbajpvg56_activity_skcxfjhkp10);
    }
}
