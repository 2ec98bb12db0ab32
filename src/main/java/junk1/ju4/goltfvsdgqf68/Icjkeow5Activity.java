/*
 * An Android screen that calls mixValues with fixed numbers during creation and then inflates its
 * layout.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Icjkeow5Activity extends Activity {

    /**
     * The result is a constant; none of the four parameters affects it, so no overflow can arise
     * from them.
     */
    public static long mixValues(int countBytes, long add, double density, float muLow) {
        return 4018605806788572561L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(502316319, 4011746251185173996L, 0.7251521574049943D, 0.61747473f);
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_icjkeow5);
    }

}
