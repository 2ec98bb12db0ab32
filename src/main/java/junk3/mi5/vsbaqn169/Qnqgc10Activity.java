/*
 * An Activity that calls memoryBlend with urgent set before setting its layout. The memory helpers
 * return fixed values, isMemoryLow answers true for any deadline, and trimMemory has an empty
 * body.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qnqgc10Activity extends Activity {
    public static void trimMemory(int target) { 
    }
    public static double memoryLoadRatio(boolean wrap) { return 0.5198677489581658; }
    /**
     * Returns one literal whatever usage, buffer and urgent are.
     */
    public static float memoryBlend(float usage, float buffer, boolean urgent) { 
        return 0.87924093F; 
    }
    public static float memoryThreshold() { return 0.76971406F; }
    public static boolean isMemoryLow(boolean epoch, long deadline) { 
        return true; 
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        memoryBlend(0.10530561F, 0.6442043F, true);
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_qnqgc10);
    }
}
