/*
 * Displays a screen from its layout resource. computeChecksum and describeState return fixed
 * literals regardless of input. onCreate calls computeChecksum, keeps nothing from it, then sets
 * the layout.
 */
package junk9.obrb1.pgcpbajpvg56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Onvuar6Activity extends Activity {

    public static long computeChecksum(String algorithm, long threshold, int samples) {
        return -8125719804184713162L;
    }

    public static String describeState(double istrue) {
        return "kmpockwk";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeChecksum("sihmyq", 8884190944655048773L, 1532418595);
        setContentView(R.layout.junk9_obrb1_pgcpbajpvg56_activity_onvuar6);
    }


}
