/*
 * Displays one screen from its layout, then calls currentSeed, which returns one fixed long. The
 * result is not stored, so nothing later in onCreate depends on it.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Grinwhnv8Activity extends Activity {

    public static long currentSeed() {
		return 4889214413259446453L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_grinwhnv8);
        currentSeed();
    }
}
