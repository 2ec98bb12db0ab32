/*
 * An Android screen that calls sync during creation and then sets its layout.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fnbjufamj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sync(true, true, 176426572);
        setContentView(R.layout.junk8_tun9_svlew107_activity_fnbjufamj3);
    }

    /**
     * Returns the same double on each call.
     */
    public static double delay() {
        return 0.6720018312128492;
    }

    /**
     * The body is empty, so every combination of x, y and cycle leaves state unchanged.
     */
    public static void sync(boolean x, boolean y, int cycle) {
    }
}
