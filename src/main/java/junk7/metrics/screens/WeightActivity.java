/*
 * Screen that weighs a fixed value in onCreate and then sets its layout. Its four static helpers
 * hold no shared state: the void one does nothing and the others return fixed values.
 */
package junk7.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(-8392250563504699723L , true);
        setContentView(R.layout.junk7_nqwmsq1_bsqpjhkrxvo172_activity_jyjxctx4);
    }

    public static void logPair(double span , double headway) {
    }

    public static float weighValue(long maturity , boolean secondary) {
        return 0.85789084f;
    }

    /**
     * Opens no connection despite its port and timeout parameters; it returns a fixed count for
     * any input.
     */
    public static int countItems(String requester , float confidence , int port , int timeoutMs) {
        return 807593113;
    }

    public static float scoreText(String payload , boolean preserve) {
        return 0.6472759f;
    }
}
