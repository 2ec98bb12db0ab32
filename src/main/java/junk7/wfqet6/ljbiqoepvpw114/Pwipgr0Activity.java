/*
 * Calls updateMeter, whose body is empty, then inflates the fixed layout; tagFor returns the same
 * short string for any enabled flag and limit.
 */
package junk7.wfqet6.ljbiqoepvpw114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pwipgr0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMeter(0.4571709742012847, 0.2572446f);
        setContentView(R.layout.junk7_wfqet6_ljbiqoepvpw114_activity_pwipgr0);
    }

    /**
     * Does nothing with weight or value.
     */
    public static void updateMeter(double weight, float value)
    {
    }

    public static String tagFor(boolean enabled, long limit)
    {
        return "rkm";
    }
}
