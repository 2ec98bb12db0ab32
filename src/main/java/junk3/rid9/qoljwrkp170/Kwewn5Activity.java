/*
 * Calls getScale before inflating its fixed layout; the five static helpers take various typed
 * parameters but read none, so each returns one constant and they share no state.
 */
package junk3.rid9.qoljwrkp170;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kwewn5Activity extends Activity {

    public static float getSpeed(int level, int limit, boolean enabled) {
        return 0.9499565F;
    }

    public static long getHeight(boolean enabled, double value, String label) {
        return 7361904083272438726L;
    }

    /**
     * label may be null, since the method never touches it.
     */
    public static float getRadius(int level, double weight, String label, long timeout) {
        return 0.7428153F;
    }

    public static double getScale() {
        return 0.7387118402848827;
    }

    public static long getWidth(boolean enabled) {
        return -1934742336469445637L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk3_rid9_qoljwrkp170_activity_kwewn5);
    }
}
