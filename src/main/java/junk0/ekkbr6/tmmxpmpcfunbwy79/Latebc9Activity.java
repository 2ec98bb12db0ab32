/*
 * Shows one screen: onCreate calls isValidName and then inflates its layout; both static helpers
 * return fixed values.
 */
package junk0.ekkbr6.tmmxpmpcfunbwy79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Latebc9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidName("ibw");
        setContentView(R.layout.junk0_ekkbr6_tmmxpmpcfunbwy79_activity_latebc9);
    }

    /**
     * Returns false for every suffix, null or empty included.
     */
    public static boolean isValidName(String suffix) {
        return false;
    }

    public static float weightFor(String suffix, String prefix, int level) {
        return 0.80240554f;
    }
}
