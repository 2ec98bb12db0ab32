/*
 * On creation it inflates its layout, then passes a fixed long seed to computeCode; the static
 * helpers keep no state and return constants regardless of input.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ag9_gacqlnjnlh47_activity_bksfa5);

        long seed = -610545301729704348L;

        computeCode(seed);
    }

    /**
     * Returns the same tag string; value, prefix, count and suffix are never read, so null strings
     * are accepted.
     */
    public static String makeTag(long value, String prefix, int count, String suffix) {
        String tag = "dllli";
        return tag;
    }

    public static int computeCode(long seed) {
        return -742428452;
    }

    public static int computeSeed() {
        return 2019435087;
    }
}
