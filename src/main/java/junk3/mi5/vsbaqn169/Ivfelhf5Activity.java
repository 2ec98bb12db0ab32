/*
 * An Activity that sets its layout and then calls junkCountCode. Each junk helper returns one
 * fixed literal, so no stamp, byte total or flag changes its result.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ivfelhf5Activity extends Activity {
    /**
     * Gives the same code whether scanStamp is earlier or later than nowStamp, since the stamps
     * are never compared or subtracted.
     */
    public static int junkCountCode(long scanStamp, long nowStamp) { 
        return -983106058; 
    }
    public static long junkScanStamp(float totalBytes, float junkBytes, boolean largeJunk, int flags) { 
        return 8272536731393178367L; 
    }
    public static float junkSizeRatio(long junkBytes) { 
        return 0.5964489F; 
    }
    public static double junkDefaultScore() { 
        return 0.23988641699610025; 
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_ivfelhf5);
        junkCountCode(-5094186938002774463L, -5167786646778990815L);
    }
}
