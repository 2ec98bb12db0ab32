/*
 * Calls getSeed, which returns a fixed long that is ignored, and then inflates this screen's
 * layout in onCreate.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dghyf12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_dghyf12);
    }

    public static long getSeed() { return 2367902546678816711L; }

}
