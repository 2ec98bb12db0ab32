/*
 * An Android activity that calls opacityFor on creation and then inflates its layout.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wgqcrvd10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        opacityFor(6616137942027356028L);
        setContentView(R.layout.junk8_tun9_svlew107_activity_wgqcrvd10);
    }

    /**
     * Returns the same float, between 0 and 1, for every length, negative ones included.
     */
    public static float opacityFor(long length) {
        return 0.16201735F;
    }
}
