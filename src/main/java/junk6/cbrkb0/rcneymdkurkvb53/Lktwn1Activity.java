package junk6.cbrkb0.rcneymdkurkvb53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lktwn1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mapRatio(true, 9.6559525E-5f, false, 0.9345673f);
        setContentView(R.layout.junk6_cbrkb0_rcneymdkurkvb53_activity_lktwn1);
    }
    /**
     * Returns the same label for any value.
     */
    public static String labelFor(long value){return "elfqyd";}
    /**
     * Empty body, so calling it has no effect.
     */
    public static void warmUp(){}
    /**
     * Returns a negative constant on every call.
     */
    public static int histogramBins(){return -1304410563;}
    public static double mapRatio(boolean first,float low,boolean second,float high){return 0.24686436883133012d;}
}
