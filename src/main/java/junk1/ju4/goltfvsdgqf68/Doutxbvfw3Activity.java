/*
 * An Android screen that calls computeSeed with fixed arguments and then inflates its layout;
 * neither static helper reads its parameters.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Doutxbvfw3Activity extends Activity {

    /**
     * Returns false for every input, so a caller branching on it never takes the true path.
     */
    public static boolean verifyRecord(long add, boolean tryWizard, boolean indirectSubTypeArrays, String optimizationsLevel) {
        return false;
    }

    public static long computeSeed(boolean bloomFilter, int nCopies, boolean prefetchedMClasses) {
        return -7107850115642383547L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(false, 336014059, true);
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_doutxbvfw3);
    }

}
