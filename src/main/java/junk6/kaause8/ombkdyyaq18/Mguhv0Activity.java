/*
 * Shows one layout after calling scaleFactor and discarding its constant float result; isReady
 * always returns false.
 */
package junk6.kaause8.ombkdyyaq18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mguhv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(1978045593);
        setContentView(R.layout.junk6_kaause8_ombkdyyaq18_activity_mguhv0);
    }

    /**
     * The scale argument is not read, so any int, including the one passed in onCreate, yields the
     * same float.
     */
    public static float scaleFactor(final int scale) {
        return 0.18215317f;
    }
    public static boolean isReady() {
        return false;
    }
}
