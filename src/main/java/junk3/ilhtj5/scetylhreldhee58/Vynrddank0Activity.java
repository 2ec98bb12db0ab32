/*
 * Displays one screen from its layout resource, then calls buildHeader. The header, pitch, gap and
 * rank helpers each return a literal fixed in code, so buildHeader gives the same string for any
 * count or value, including null.
 */
package junk3.ilhtj5.scetylhreldhee58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vynrddank0Activity extends Activity {

    public static String buildHeader(int count, String value) {
        return "wbw";
    }

    public static double readPitch() {
        return 0.6326524922548133;
    }

    public static int computeGap(long offset) {
        return 295027720;
    }

    public static int computeRank(double score) {
        return -811725813;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ilhtj5_scetylhreldhee58_activity_vynrddank0);

        Vynrddank0Activity.buildHeader(-968516371, "sxkc");
    }
}
