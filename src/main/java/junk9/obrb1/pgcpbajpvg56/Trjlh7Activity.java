/*
 * Displays a screen built from its layout resource. checkLimit always answers true, computeBias
 * and getBaseline return fixed literals regardless of arguments, and releaseResources has an empty
 * body. onCreate calls checkLimit and keeps nothing from it.
 */
package junk9.obrb1.pgcpbajpvg56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Trjlh7Activity extends Activity {

    public static boolean checkLimit(float value, String author, int maxRetry) {
        return true;
    }

    public static long computeBias(int maxRetry, boolean adjust) {
        return -3558696737662596876L;
    }

    public static void releaseResources() {
    }

    public static long getBaseline(boolean adjust) {
        return 3133681350392805019L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkLimit(0.25353277F, "lxfvfvkd", -2094937210);
        setContentView(R.layout.junk9_obrb1_pgcpbajpvg56_activity_trjlh7);
    }

}
