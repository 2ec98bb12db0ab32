/*
 * Calls readWeight for its constant and discards it before setting the fixed layout; the other
 * static methods return constants and are not called here.
 */
package junk7.wfqet6.ljbiqoepvpw114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ssvydm5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk7_wfqet6_ljbiqoepvpw114_activity_ssvydm5);
    }

    public static double peekNoise()
    {
        return 0.04420592226722442;
    }

    /**
     * Returns true even for zero, negative or NaN alpha, since alpha is never read.
     */
    public static boolean isPositive(float alpha)
    {
        return true;
    }

    public static double readWeight()
    {
        return 0.475083978437961;
    }

    public static boolean checkGate(float alpha, boolean safe)
    {
        return true;
    }

    public static int shiftCode(boolean standard)
    {
        return -385444931;
    }
}
