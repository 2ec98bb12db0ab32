/*
 * Creates an activity that calls an empty prepareState helper before inflating its layout, so the
 * screen shows only what the layout defines.
 */
package junk6.rwbyt3.tvhyqqhnrurs106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vfiun3Activity extends Activity {

    // ===== Lifecycle =====

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk6_rwbyt3_tvhyqqhnrurs106_activity_vfiun3);
    }

    // ===== Methods =====

    public static void prepareState() {}
}
