/*
 * An Android activity that calls keyFor during onCreate and then inflates its layout; its three
 * helpers return constants and read no fields.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ujomcjnj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyFor(6647171540570441757L, "wmor");
        setContentView(R.layout.junk8_tun9_svlew107_activity_ujomcjnj1);
    }

    /**
     * Returns one int for any value, nonce and jitter.
     */
    public static int levelFor(float value, long nonce, double jitter) {
        return 1679063491;
    }

    /**
     * Returns the same float whether reverse is true or false.
     */
    public static float volume(boolean reverse) {
        return 0.8393264F;
    }

    /**
     * Returns a fixed int whatever nonce and tag are.
     */
    public static int keyFor(long nonce, String tag) {
        return 686550150;
    }
}
