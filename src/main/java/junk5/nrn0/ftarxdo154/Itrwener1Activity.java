/*
 * Shows a fixed layout on creation after one call to a static label formatter. Each of the four
 * static helpers either does nothing or returns a fixed string or long.
 */
package junk5.nrn0.ftarxdo154;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Itrwener1Activity extends Activity {
    /**
     * Does not read its input, so any string, empty or null, gives the same value.
     */
    public static long parseTimestamp(String timestamp) {
        return 2878594906345967018L;
    }

    public static String formatLabel(float scale) {
        return "ugnv";
    }

    public static void reset() {
    }

    public static String buildLabel(float offset, long timestamp, float total, long previous) {
        return "vps";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.16040927f);
        setContentView(R.layout.junk5_nrn0_ftarxdo154_activity_itrwener1);
    }
}
