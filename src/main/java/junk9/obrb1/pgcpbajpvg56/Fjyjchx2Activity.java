/*
 * Displays a screen from its layout resource. getSpeed and computeSpan return fixed literals
 * whatever their arguments, and onCreate calls getSpeed without keeping the result.
 */
package junk9.obrb1.pgcpbajpvg56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fjyjchx2Activity extends Activity {

    public static double getSpeed(boolean inv) {
        return 0.0035002427911355882;
    }

    public static long computeSpan(String mode, int count) {
        return -4955595500249459490L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSpeed(true);
        setContentView(R.layout.junk9_obrb1_pgcpbajpvg56_activity_fjyjchx2);
    }
}
