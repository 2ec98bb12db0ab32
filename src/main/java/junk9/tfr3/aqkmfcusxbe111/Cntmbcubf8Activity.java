/*
 * Calls a spacing helper before setting a fixed layout on creation. Each helper returns a constant
 * or has an empty body, regardless of its arguments.
 */
package junk9.tfr3.aqkmfcusxbe111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cntmbcubf8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The spacing value is not kept, and the call changes no state, so it does not affect the
        // inflated layout.
        measureSpacing(0.15038043F, 0.0014970943447466523, "uxojeqhnec");
        setContentView(R.layout.junk9_tfr3_aqkmfcusxbe111_activity_cntmbcubf8);
    }

    public static double measureSpacing(float width,
                                 double margin,
                                 String text) {
        return 0.004504332066095906;
    }

    /**
     * Empty body: nothing is stored or applied, whatever the gain, flag or offset.
     */
    public static void applyTuning(float gain,
                            boolean enabled,
                            double offset) {}

    /**
     * The session string is never dereferenced, so null is accepted; start, end and salt also
     * leave the returned long unchanged.
     */
    public static long encodeSessionKey(String session,
                                 float start,
                                 float end,
                                 int salt) {
        return 3340198686705225561L;
    }

    public static double readDefaultSpacing() {
        return 0.673022329380532;
    }

}
