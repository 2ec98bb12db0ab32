/*
 * Sets the fixed layout first and only then calls blendPair, whose constant result is discarded,
 * so the call order has no visible effect on the screen.
 */
package junk7.wfqet6.ljbiqoepvpw114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Exsqdv3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wfqet6_ljbiqoepvpw114_activity_exsqdv3);
        blendPair(0.9618939600992741, 0.424626998213502);
    }

    public static float blendPair(double limit, double seed)
    {
        return 0.309929f;
    }
}
