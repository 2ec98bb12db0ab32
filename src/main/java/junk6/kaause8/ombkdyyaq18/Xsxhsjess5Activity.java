/*
 * Calls the empty clearBuffer in onCreate before inflating its layout; the other static helpers
 * either return constants regardless of input or, like flushQueue, do nothing.
 */
package junk6.kaause8.ombkdyyaq18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xsxhsjess5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clearBuffer();
        setContentView(R.layout.junk6_kaause8_ombkdyyaq18_activity_xsxhsjess5);
    }

    public static float getGainLevel(final boolean flag) {
        return 0.7498024f;
    }
    public static void clearBuffer() {
    }

    public static void flushQueue(final long threadId) {
    }
    /**
     * Neither value nor factor is read, so no overflow or rounding can reach the fixed int result.
     */
    public static int computeChecksum(final long value, final float factor) {
        return 879362786;
    }
}
