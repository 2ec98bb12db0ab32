/*
 * An Activity that calls widgetScale before setting its layout. The widget helpers return fixed
 * stamps, blends, codes and scales that do not depend on the totals, the usage, the ratio or the
 * compact flag.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ysdnhc11Activity extends Activity {
    public static long widgetStamp(float total, double used, boolean compact) { 
        return 8495498095395675696L; 
    }
    /**
     * A used value larger than total gives the same blend as any other pair.
     */
    public static float widgetBlend(float total, float used, long stamp) { 
        return 0.1334275F; 
    }
    public static int widgetCode(double ratio) { return 571756118; }
    public static float widgetScale(float base) { 
        return 0.45648164F; 
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        widgetScale(0.78017974F);
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_ysdnhc11);
    }
}
