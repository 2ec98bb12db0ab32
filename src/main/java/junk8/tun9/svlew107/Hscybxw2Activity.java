/*
 * An Android activity that calls rate in onCreate and then inflates its layout; its three static
 * helpers return constants.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hscybxw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rate();
        setContentView(R.layout.junk8_tun9_svlew107_activity_hscybxw2);
    }

    /**
     * Returns one int for any ratio.
     */
    public static int countFor(double ratio) {
        return 1757717596;
    }

    /**
     * Yields a fixed string and never reads stamp, topic or label.
     */
    public static String titleOf(long stamp, String topic, String label) {
        return "qfaxs";
    }

    /**
     * Returns the same double on every call.
     */
    public static double rate() {
        return 0.1611632643642047;
    }
}
