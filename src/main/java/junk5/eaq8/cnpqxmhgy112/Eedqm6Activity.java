/*
 * Displays one screen from its layout; three helpers return constants and resetView has an empty
 * body.
 */
package junk5.eaq8.cnpqxmhgy112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eedqm6Activity extends Activity {

    public static double offsetScale(double value, int count, String text) {
        return 0.2794477834804814d;
    }

    public static int widthValue(long number) {
        return 801953225;
    }

    public static float heightFor(int count, String text) {
        return 0.54784495f;
    }

    public static void resetView(boolean flag, long number, int count, int otherCount) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // offsetScale reads neither the negative count nor the text, and returns its fixed double
        // for any input.
        offsetScale(0.49619368977504086d, -760637143, "wcyg");
        setContentView(R.layout.junk5_eaq8_cnpqxmhgy112_activity_eedqm6);
    }
}
