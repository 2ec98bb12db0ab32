/*
 * Shows one screen: onCreate calls mixSeed before inflating the layout, and both static helpers
 * return fixed ints regardless of their arguments.
 */
package junk0.ekkbr6.tmmxpmpcfunbwy79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ghgbjgmnj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mixSeed reads no state, so its place before setContentView is not required.
        mixSeed(5836710287867393072L, 1868212395, 0.1354627f, 1286951868);
        setContentView(R.layout.junk0_ekkbr6_tmmxpmpcfunbwy79_activity_ghgbjgmnj7);
    }

    public static int mixSeed(long value, int weight, float temperature, int maxRetries) {
        return -265357806;
    }

    public static int resolveIndex(int suffix) {
        return 1548656121;
    }
}
