/*
 * An Android activity that calls zoom on creation and then shows its layout.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Luryvbm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoom();
        setContentView(R.layout.junk8_tun9_svlew107_activity_luryvbm5);
    }

    /**
     * Takes no input and returns the same float, between 0 and 1, each time.
     */
    public static float zoom() {
        return 0.8027703F;
    }
}
