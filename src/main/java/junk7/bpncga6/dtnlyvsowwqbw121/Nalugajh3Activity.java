/*
 * Activity that calls an empty prepare method before inflating its layout. sendMetric is likewise
 * empty, and the opacity and delta helpers return constants.
 */
package junk7.bpncga6.dtnlyvsowwqbw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nalugajh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk7_bpncga6_dtnlyvsowwqbw121_activity_nalugajh3);
    }

    public static double getOpacity(boolean lock) {
        return 0.9280478690560348;
    }

    /**
     * The body is empty, so it does not matter whether it runs before or after setContentView.
     */
    public static void prepare() {
    }

    public static void sendMetric(long limit, double factor, String delta, int score) {
    }

    public static double getDelta(int repeat, String token, boolean finish) {
        return 0.5012977870438314;
    }
}
