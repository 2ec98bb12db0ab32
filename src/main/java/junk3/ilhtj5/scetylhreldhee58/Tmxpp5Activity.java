/*
 * Displays one screen from its layout resource on creation, after calling buildKey. Each static
 * helper returns a literal fixed in code regardless of count, score or value, so buildKey yields
 * the same string for any count.
 */
package junk3.ilhtj5.scetylhreldhee58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tmxpp5Activity extends Activity {

    public static long readOrigin(String value) {
        return 6370279219839754296L;
    }

    public static String buildKey(int count) {
        return "dacpdpmtf";
    }

    public static float readAlpha(int count) {
        return 0.8436292f;
    }

    public static int computeBound(double score, int count) {
        return -1059924485;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tmxpp5Activity.buildKey(1759791081);

        setContentView(R.layout.junk3_ilhtj5_scetylhreldhee58_activity_tmxpp5);
    }
}
