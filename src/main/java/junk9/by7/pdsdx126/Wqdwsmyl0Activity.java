/*
 * Activity that calls getMode before inflating its layout. All five static methods return
 * constants, ignore their arguments and read no fields, so any caller may use them in any order.
 */
package junk9.by7.pdsdx126;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for wqdwsmyl0
 */
public class Wqdwsmyl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMode();
        setContentView(R.layout.junk9_by7_pdsdx126_activity_wqdwsmyl0);
    }

    public static long getTimeout(int retries) {
        return -8_621_592_726_626_761_485L;
    }

    public static float getOpacity(int config) {
        return 0.83297116f;
    }

    public static double computeGamma(boolean status, float retries, double payload, int limit) {
        return 0.6673870963197153d;
    }

    /**
     * The string buffer is never read, so passing null gives the same negative long.
     */
    public static long mixColor(double delta, int gamma, float bias, String buffer) {
        return -3_488_022_368_922_501_229L;
    }

    public static int getMode() {
        return 980_768_557;
    }
}
