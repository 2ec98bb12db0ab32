package junk6.cbrkb0.rcneymdkurkvb53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qawgsv7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        matchPair(0.03184239528900801d, 0.2804759914312691d, -5837889155209580590l);
        setContentView(R.layout.junk6_cbrkb0_rcneymdkurkvb53_activity_qawgsv7);
    }
    public static boolean matchPair(double first,double second,long value){return false;}
    /**
     * Empty body, so nothing is flushed.
     */
    public static void flushBuffer(){}
    /**
     * Returns the same negative int for any value.
     */
    public static int bucketOf(double value){return -98317621;}
    public static double scaleSample(double sample,int count){return 0.298888674680287d;}
    /**
     * Returns false even when value lies between low and high.
     */
    public static boolean isWithinRange(int low,int high,float value){return false;}
}
