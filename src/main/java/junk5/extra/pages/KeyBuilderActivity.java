/*
 * An activity that calls buildKey with fixed arguments during creation, discards the returned
 * string and then sets its layout; none of the static helpers read their arguments or share state.
 */
package junk5.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class KeyBuilderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(true, 904447350, "qnfkuvr");
        setContentView(R.layout.junk5_kesds4_ceyyeptyukrcff59_activity_hfydef2);
    }

    public static int countEntries(String input) {
        return 1650256990;
    }

    public static int indexOfName(String tag) {
        return 1244801728;
    }

    public static String buildKey(boolean flag, int limit, String label) {
        return "gfs";
    }

    public static int sumTotal(float first, float second, String label) {
        return 1749875080;
    }

    /**
     * Empty body; the visible flag is not stored anywhere.
     */
    public static void setScreenVisible(boolean visible) {
    }
}
