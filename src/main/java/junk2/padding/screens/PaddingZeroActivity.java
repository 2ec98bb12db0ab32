/*
 * Calls an empty static helper with two fixed longs and then sets its layout. The other helpers
 * return literals without reading their inputs.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PaddingZeroActivity extends Activity {

    /**
     * Returns the same long for any text, null included.
     */
    public static long longValue(String text) {
        return -1690819532683562598L;
    }

    public static boolean booleanValue(long size, double weight) {
        return true;
    }

    public static void ignoreLongs(long size, long otherSize) {
    }

    public static double doubleValue(float ratio, int number) {
        return 0.3085921757219553;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignoreLongs(3695594998443008288L, -533620620227848085L);
        setContentView(R.layout.junk2_ixuavn2_jdqndxa166_activity_dwsabkr0);
    }
}
