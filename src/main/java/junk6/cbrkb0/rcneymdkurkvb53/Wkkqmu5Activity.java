package junk6.cbrkb0.rcneymdkurkvb53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wkkqmu5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        weighTerm("gvpweqd", 0.3137283943244159d);
        setContentView(R.layout.junk6_cbrkb0_rcneymdkurkvb53_activity_wkkqmu5);
    }
    /**
     * Neither the term nor the weight is read, so the result is constant.
     */
    public static double weighTerm(String term,double weight){return 0.33855600725226087d;}
}
