/*
 * Displays one screen from a layout. Before that, onCreate calls readBias and drops the fixed
 * float it returns. The other helpers also return constants that do not depend on their arguments,
 * so normalizeWeight gives the same double for any scale.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vvouvnroh12Activity extends Activity {

    public static float peekWeight() {
		return 0.68292016F;
    }

    public static float readBias() {
		return 0.38176697F;
    }

    public static long readSerial() {
		return -6450694684638057285L;
    }

    public static double normalizeWeight(float scale) {
		return 0.03933862052492654;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBias();
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_vvouvnroh12);
    }
}
