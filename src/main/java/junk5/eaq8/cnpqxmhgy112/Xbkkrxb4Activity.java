/*
 * Displays one screen from its layout, then calls formatLabel; all three helpers return constants
 * regardless of input.
 */
package junk5.eaq8.cnpqxmhgy112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xbkkrxb4Activity extends Activity {
    public static int pickIndex(double value, float factor, int count, float otherFactor) {
        return -974529176;
    }

    public static float toneFor(float factor) {
        return 0.22347903f;
    }

    public static String formatLabel(int count, float factor, int otherCount, String text) {
        return "fytffj";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_eaq8_cnpqxmhgy112_activity_xbkkrxb4);
        // formatLabel ignores the counts, factor and text, so it yields the same string for any
        // arguments.
        formatLabel(689171174, 0.98425525f, -1828629039, "dgevjkaskm");
    }
}
