/*
 * Activity that only inflates its layout. Its two helpers return a constant score and a constant
 * true.
 */
package junk7.bpncga6.dtnlyvsowwqbw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xwvcan4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bpncga6_dtnlyvsowwqbw121_activity_xwvcan4);
    }

    /**
     * label may be null, since it is never read.
     */
    public static float getScore(String label) {
        return 0.60110295F;
    }

    public static boolean isVisible() {
        return true;
    }
}
