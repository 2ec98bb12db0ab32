/*
 * Activity that sets one layout in onCreate and then calls computeIndex. applyConfig has an empty
 * body, and computeIndex and getScale return constants whatever their arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DummyActivity extends Activity {

    public static void applyConfig(String target, boolean fallback) {
    }

    public static int computeIndex(double factor, boolean enable, long timestamp, String channel) {
        return 73603418;
    }

    public static float getScale(long timestamp) {
        return 0.32980675f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xa7_wuuegs139_activity_dvhpt3);
        computeIndex(0.5397413770536444,false,5806757803003502264L,"mbulwi");
    }
}
