/*
 * An Android activity that calls alpha during onCreate and then inflates its layout; each of its
 * four static helpers returns a constant and keeps no state.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cmggdshuq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alpha();
        setContentView(R.layout.junk8_tun9_svlew107_activity_cmggdshuq4);
    }

    /**
     * Gives one int for every scale.
     */
    public static int sizeFor(float scale) {
        return 699036073;
    }

    /**
     * Returns the same float for any tag and any pair of nonces.
     */
    public static float scale(String tag, long nonce0, long nonce1) {
        return 0.041044295F;
    }

    public static String footer() {
        return "yap";
    }

    /**
     * Takes no input, and the fixed float it returns lies between 0 and 1.
     */
    public static float alpha() {
        return 0.9522107F;
    }
}
