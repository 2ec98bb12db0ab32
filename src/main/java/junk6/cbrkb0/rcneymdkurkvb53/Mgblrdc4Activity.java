package junk6.cbrkb0.rcneymdkurkvb53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mgblrdc4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isAllowed(false, 31000876702011977l, "uugtwufss", true);
        setContentView(R.layout.junk6_cbrkb0_rcneymdkurkvb53_activity_mgblrdc4);
    }
    /**
     * Returns false every time, because none of the four arguments is read, so a null text is
     * never dereferenced.
     */
    public static boolean isAllowed(boolean first,long value,String text,boolean second){return false;}
}
