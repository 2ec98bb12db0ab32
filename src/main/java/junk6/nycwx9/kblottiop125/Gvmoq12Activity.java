/*
 * Android screen whose onCreate calls one static helper and then inflates its layout; each static
 * helper is stateless and returns a fixed constant whatever its arguments.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Gvmoq12Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists; its returned double is discarded.
        scaleDouble(8516515996212875855L, -113981972, false);
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_gvmoq12);
    }
    public static long baseLong() {
        return 5193308756203551918L;
    }

    public static long fallbackLong() {
        return 8635584530239634817L;
    }

    public static long mixLong(double offset, String label) {
        return 7507459756885956940L;
    }

    public static double scaleDouble(long seed, int scaleIndex, boolean reverse) {
        return 0.885102514330079;
    }
}
