/*
 * Activity that sets its content view from a generated layout id first, then calls computeSeed and
 * drops the long it returns; the static helpers share no fields.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class PageSixActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pvxitn5_wrpcvto157_activity_nhfayyf6);
        computeSeed(1888526876, 1810703456);
    }

    public static long computeNonce(long span, boolean enabled) {
        return 6773223229767635877L;
    }

    public static float computeSpread(boolean active, double base, boolean enabled, long range) {
        return 0.78468186F;
    }

    public static boolean isMatched(String input, boolean enabled, int count, String format) {
        return true;
    }

    /**
     * offset and limit are not compared, so an offset above the limit, as in the call from
     * onCreate with 1888526876 and 1810703456, still returns the same long.
     */
    public static long computeSeed(int offset, int limit) {
        return -1445535417944664674L;
    }
}
