package junk6.cbrkb0.rcneymdkurkvb53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yplkv2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mixWeight(0.70311075f, 0.6048130462802435d);
        setContentView(R.layout.junk6_cbrkb0_rcneymdkurkvb53_activity_yplkv2);
    }
    public static double mixWeight(float factor,double weight){return 0.9405795045660146d;}
    /**
     * Returns the same fixed float on every call.
     */
    public static float defaultGain(){return 0.58075064f;}
    /**
     * Returns the same negative int whatever the index, bounds or text are.
     */
    public static int pickIndex(int index,long start,String text,long end){return -1436615462;}
}
