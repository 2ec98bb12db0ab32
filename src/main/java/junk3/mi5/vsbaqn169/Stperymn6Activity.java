/*
 * An Activity that sets its layout and then calls boostLevel. The boost helpers return fixed
 * results, and both readiness checks answer false whether running is true and whatever startedAt
 * is.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Stperymn6Activity extends Activity {
    public static float boostLevel(String mode, float power, boolean charging, float throttle) { 
        return 0.9100399F; 
    }
    public static boolean isBoostReady(boolean running, long startedAt) { 
        return false; 
    }
    public static boolean isBoostActive() { return false; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_stperymn6);
        boostLevel("lxl", 0.62807715F, true, 0.047172308F);
    }
}
