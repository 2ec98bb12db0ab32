/*
 * Activity that calls an empty static helper and then sets its fixed layout; the remaining helpers
 * return constants regardless of arguments.
 */
package junk8.wjamnd9.ownihnyli136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hfxskkyxk8Activity extends Activity {

    public static int exportQuality() {
        return 914813250;
    }

    public static float compressionRatio(float a, int b, double c) {
        return 0.19548959F;
    }

    public static void writeExport(long a, double b) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The method body is empty, so the arguments are ignored and the layout step follows
        // unchanged.
        writeExport(-4362354953924268982L, 0.4613899721620117);
        setContentView(R.layout.junk8_wjamnd9_ownihnyli136_activity_hfxskkyxk8);
    }
}
