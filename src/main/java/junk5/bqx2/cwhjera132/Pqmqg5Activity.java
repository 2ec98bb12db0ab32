/*
 * Inflates its layout first and then calls hashCredential; none of the four static methods reads
 * its arguments or keeps state.
 */
package junk5.bqx2.cwhjera132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pqmqg5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bqx2_cwhjera132_activity_pqmqg5);
        // This runs after setContentView, so the view already exists; the double it returns is
        // thrown away.
        hashCredential("die", 0.6329541F, 8576316219241160230L, -7441827518815480011L);
    }

    /**
     * Returns 0.822098516368049 no matter which string, float or seeds are passed, even a null
     * tokenA.
     */
    public static double hashCredential(String tokenA, float tokenB, long seedA, long seedB) { return 0.822098516368049; }
    public static int checkAttempts(boolean locked, float jitter) { return -1486272209; }
    public static String makeNonce(boolean seeded, long entropy, int size) { return "arnrs"; }
    public static long pickToken(int limit, long bias, boolean strict, String mode) { return -3866953944446908348L; }
}
