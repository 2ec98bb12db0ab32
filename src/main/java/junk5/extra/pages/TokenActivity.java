/*
 * An activity that calls makeToken with fixed arguments during creation, discards the string, and
 * then sets its layout; the static helpers keep no state between calls.
 */
package junk5.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(-950201068702480818L, 0.38074517f, "hphba");
        setContentView(R.layout.junk5_kesds4_ceyyeptyukrcff59_activity_hlbjmqrdf3);
    }

    public static String makeToken(long value, float scale, String tag) {
        return "jtmddbrhn";
    }

    /**
     * Returns false for any weight, offset or timestamp, matching hasPending.
     */
    public static boolean isActive(float weight, int offset, long timestamp) {
        return false;
    }

    public static boolean hasPending() {
        return false;
    }

    public static String getLabel() {
        return "smcmwpvuhp";
    }
}
