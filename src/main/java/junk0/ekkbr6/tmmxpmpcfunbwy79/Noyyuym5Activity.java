/*
 * Shows one screen: onCreate calls defaultScale and then inflates its layout; the other static
 * helpers are not called here and each returns a fixed constant.
 */
package junk0.ekkbr6.tmmxpmpcfunbwy79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Noyyuym5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultScale();
        setContentView(R.layout.junk0_ekkbr6_tmmxpmpcfunbwy79_activity_noyyuym5);
    }

    public static int pickSlot(double factor, int count) {
        return -1950252926;
    }

    public static long nextSeed() {
        return 2910796727106870834L;
    }

    public static float defaultScale() {
        return 0.3509286f;
    }

    /**
     * Every seed, zero included, gives the same negative int.
     */
    public static int hashKey(long seed) {
        return -550274835;
    }
}
