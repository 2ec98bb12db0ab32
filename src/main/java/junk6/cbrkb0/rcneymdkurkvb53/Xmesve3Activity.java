package junk6.cbrkb0.rcneymdkurkvb53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xmesve3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        joinTokens("jsq", "eayttdvg", 0.13314784606239594d);
        setContentView(R.layout.junk6_cbrkb0_rcneymdkurkvb53_activity_xmesve3);
    }
    /**
     * Does not concatenate its inputs and returns the same string for any arguments.
     */
    public static String joinTokens(String first,String second,double weight){return "hlwlape";}
}
