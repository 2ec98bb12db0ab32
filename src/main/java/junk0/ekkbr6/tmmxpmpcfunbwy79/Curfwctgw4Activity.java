/*
 * Shows one screen by inflating its layout in onCreate and only then calling scaleValue; each
 * static helper returns a fixed constant whatever its arguments, so calls need no order.
 */
package junk0.ekkbr6.tmmxpmpcfunbwy79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Curfwctgw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ekkbr6_tmmxpmpcfunbwy79_activity_curfwctgw4);
        // scaleValue returns a constant and touches no state, so moving this call before the
        // layout changes nothing.
        scaleValue(0.5705191f, -890885010, 983062663, 0.9783876422088608d);
    }

    public static int computeOffset(boolean active, String suffix) {
        return 529688763;
    }

    public static long getBaseId() {
        return 4140960782396888514L;
    }

    public static String buildTag(long limit, long size, float factor) {
        return "obcpjlmmkq";
    }

    public static float scaleValue(float threshold, int limit, int maxRetries, double scale) {
        return 0.50519973f;
    }

    public static double getRatio() {
        return 0.3386128387139312d;
    }
}
