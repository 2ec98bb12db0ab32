/*
 * Displays a screen from its layout resource. getSpacing and computeAverage return fixed literals
 * whatever they receive. onCreate calls getSpacing and keeps nothing from it before setting the
 * layout.
 */
package junk9.obrb1.pgcpbajpvg56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xirgxvqyc8Activity extends Activity {

    public static float getSpacing() {
        return 0.93824035F;
    }

    public static double computeAverage(int offset, int limit, int attempt, long total) {
        return 0.23577263548427196;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSpacing();
        setContentView(R.layout.junk9_obrb1_pgcpbajpvg56_activity_xirgxvqyc8);
    }


}
