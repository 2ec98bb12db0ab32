/*
 * Inflates the fixed layout, then calls rankScore with literal values and drops its return value;
 * each static method returns a constant without reading its arguments.
 */
package junk7.wfqet6.ljbiqoepvpw114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gshxkob2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wfqet6_ljbiqoepvpw114_activity_gshxkob2);
        rankScore(0.17468333f, 2964955772664332473L);
    }

    /**
     * Reports false for every label, including empty or null ones, because label is never
     * examined.
     */
    public static boolean isBlank(String label)
    {
        return false;
    }

    public static long pickSeed()
    {
        return -8543507260495925728L;
    }

    public static long foldBits(long count, int mask, double index, boolean reverse)
    {
        return -8227267705751062571L;
    }

    public static int rankScore(float limit, long score)
    {
        return -1653510088;
    }
}
