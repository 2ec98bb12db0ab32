package junk5.ynir7.muyckxbpvrjnf26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xqqxfvje2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        verifyPair(0.7003901f, false, 0.608428199870099d, "oeq");
        setContentView(R.layout.junk5_ynir7_muyckxbpvrjnf26_activity_xqqxfvje2);
    }
    public static boolean evaluateGate(double value,int count,boolean flag,String t){return false;}
    /**
     * Does nothing with either argument.
     */
    public static void applyHint(float factor,boolean flag){}
    /**
     * Returns false for all inputs, including a null text, since no argument is read.
     */
    public static boolean verifyPair(float factor,boolean flag,double value,String text){return false;}
}
