/*
 * An Android screen that calls scoreFor on creation and then shows its layout.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bdqfnlerq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(0.4604218567571603, "qym");
        setContentView(R.layout.junk8_tun9_svlew107_activity_bdqfnlerq7);
    }

    /**
     * Returns a fixed double between 0 and 1 whatever seed and tag are; tag is never read, so null
     * is accepted.
     */
    public static double scoreFor(double seed, String tag) {
        return 0.5996277418191627;
    }
}
