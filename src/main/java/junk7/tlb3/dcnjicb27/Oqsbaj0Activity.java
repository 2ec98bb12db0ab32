/*
 * Builds a token and then shows its layout; the helpers share no state, and each returns a fixed
 * value or has an empty body whatever it is given.
 */
package junk7.tlb3.dcnjicb27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Oqsbaj0Activity extends Activity {
    public static boolean isLocked(float level, boolean active, boolean locked) { return false; }
    public static float blendLevel(double first, double second) { return 0.23157811F; }
    /**
     * Returns the same string for any salt, prefix, weight and user id.
     */
    public static String buildToken(long salt, String prefix, float weight, long userId) { return "cfqrfiyu"; }
    public static void clearAccount(long accountId) {}
    public static boolean acceptsLevel(float level, int count) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(-5649779427270885301L, "qfvw", 0.05763781F, 8823948623785030921L);
        setContentView(R.layout.junk7_tlb3_dcnjicb27_activity_oqsbaj0);
    }
}
