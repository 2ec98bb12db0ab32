/*
 * An Android screen that, on creation, calls one constant-returning helper and then shows its own
 * layout resource.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Aaubb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call in onCreate; if it is skipped, the platform throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        scaleFactor();
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_aaubb0);
    }

    /**
     * Takes no input and returns the same double on every call.
     */
    public static double scaleFactor() {
        return 0.8283039431450967;
    }
}
