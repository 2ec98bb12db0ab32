/*
 * Calls getPriority and then inflates its fixed layout; the static helpers return constants, and
 * saveRecord has an empty body, so nothing is stored anywhere.
 */
package junk3.rmo3.jfasmixfos13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Netodtvq7Activity extends Activity {

    public static int getRetries() {
        return -748137293;
    }

    /**
     * timeout and level are ignored; the long returned is the same for all calls.
     */
    public static long getInterval(float value, boolean enabled, long timeout, int level) {
        return 8410804084327446350L;
    }

    public static void saveRecord(long timeout, String label, long value, String alias) {
    }

    public static float getPercent() {
        return 0.17183733F;
    }

    public static int getPriority() {
        return -663115040;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk3_rmo3_jfasmixfos13_activity_netodtvq7);
    }
}
