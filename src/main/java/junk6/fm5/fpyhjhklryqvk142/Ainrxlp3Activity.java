/*
 * Shows one Android screen: onCreate hands two local constants to computeCode, drops the returned
 * int, then inflates the layout; both static helpers ignore their arguments.
 */
package junk6.fm5.fpyhjhklryqvk142;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Ainrxlp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long seed = -6095338685341803966l;

        double factor = 0.16714267494408142;

        computeCode(seed, factor);
        setContentView(R.layout.junk6_fm5_fpyhjhklryqvk142_activity_ainrxlp3);
    }

    /**
     * Returns one fixed int for every seed and factor.
     */
    public static int computeCode(long seed, double factor) {
        return 1436370085;
    }

    public static void handleEvent(float amount, int index, String label) {
    }
}
