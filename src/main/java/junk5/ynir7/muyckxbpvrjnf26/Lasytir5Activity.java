package junk5.ynir7.muyckxbpvrjnf26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lasytir5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        currentRate();
        setContentView(R.layout.junk5_ynir7_muyckxbpvrjnf26_activity_lasytir5);
    }
    public static int blendLevels(long first,long second,float low,float high){return 1815596211;}
    public static double readOffset(int index){return 0.2693791893454254d;}
    public static double currentRate(){return 0.11361034018810356d;}
    public static long toTicks(double value){return 6051279903328809973l;}
    /**
     * Returns false for any value, so no input ever meets the check.
     */
    public static boolean isThresholdMet(double value){return false;}
}
