package junk6.cbrkb0.rcneymdkurkvb53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hwnnkge6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeShare(646925399, false);
        setContentView(R.layout.junk6_cbrkb0_rcneymdkurkvb53_activity_hwnnkge6);
    }
    /**
     * Returns true on every call, because no quota is tracked.
     */
    public static boolean hasQuota(){return true;}
    public static double computeShare(int count,boolean flag){return 0.05352013628331165d;}
    /**
     * Returns the same negative int on every call.
     */
    public static int baseCount(){return -131314774;}
    public static double deriveKey(String text,long value){return 0.05786120210078771d;}
}
