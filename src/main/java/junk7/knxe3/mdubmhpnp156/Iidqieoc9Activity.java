/*
 * Presents one screen: onCreate runs the base setup, inflates the iidqieoc9 layout and then calls
 * drawFrame, whose body is empty. The other static helpers return fixed values that do not depend
 * on their arguments.
 */
package junk7.knxe3.mdubmhpnp156;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Iidqieoc9Activity extends Activity {

    public static float getWeight(boolean enabled, boolean visible, double alpha) {
        return 0.017376304f;
    }

    public static void drawFrame(boolean antialiasing, float scale, double alpha) {
    }

    public static int countItems(String id, long delay) {
        return -1464487970;
    }

    public static long measureSize(double value) {
        return -6838121230657196594L;
    }

    public static double getScore() {
        return 0.625509967092269;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_knxe3_mdubmhpnp156_activity_iidqieoc9);
        // Runs after setContentView, so the view hierarchy already exists when this call is
        // reached.
        drawFrame(false, 0.18140674f, 0.03666565494426666);
    }
}
