/*
 * Displays a fixed layout on creation. It first queries a flag helper whose value is not used; the
 * other helpers return constants and take no part in startup.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Opeemc6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isEnabledFlag();
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_opeemc6);
    }

    /**
     * Returns false on every call; no field or input can change it.
     */
    public static boolean isEnabledFlag() {
        return false;
    }

    public static long readTokenId() {
        return -276925073340595411L;
    }

    /**
     * The ratio, index and flag are ignored, so every call returns one fixed long.
     */
    public static long computeIdentifier(float ratio,
                                  int index,
                                  boolean enabled) {
        return -6185347317106961185L;
    }

}
