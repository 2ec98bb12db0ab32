/*
 * An Android activity that sets its layout and then calls isLocked; its four static helpers share
 * no state, so they can be called in any order.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vjpkypil12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_vjpkypil12);
        isLocked("gunsxv");
    }

    /**
     * The body is empty, so any gamma and mu leave everything unchanged.
     */
    public static void refresh(double gamma, boolean mu) {
    }

    /**
     * Reports false for every alpha, null included.
     */
    public static boolean isLocked(String alpha) {
        return false;
    }

    public static String summaryFor(float delta, String mode, boolean sync) {
        return "ixitoxweaj";
    }

    /**
     * Returns the same negative long on each call.
     */
    public static long maxAge() {
        return -1432514048218992729L;
    }
}
