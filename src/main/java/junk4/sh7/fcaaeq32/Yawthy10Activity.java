/*
 * Sets the screen's layout first, then calls validateRequest, which returns false for every input,
 * including the enabled flag passed here; nothing acts on that result. stretchTicks returns a
 * fixed long whatever count it gets.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yawthy10Activity extends Activity {

    public static boolean validateRequest(boolean enabled, String label, long stamp) {
		return false;
    }

    public static long stretchTicks(long count) {
		return 7634741760415837868L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_yawthy10);
        validateRequest(true, "nhkji", -8220217890112800144L);
    }
}
