/*
 * Displays a layout-backed screen after calling isActive, which returns true and whose result is
 * not tested. weighInput returns one fixed float for any tail, flag or bias.
 */
package junk4.snpewn3.agymh12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pnhfkoip1Activity extends Activity {

    public static boolean isActive() {
		return true;
    }

    public static float weighInput(String tail, boolean enabled, float bias) {
		return 0.14887905F;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk4_snpewn3_agymh12_activity_pnhfkoip1);
    }
}
