/*
 * Shows a fixed layout after creation, then calls a retry helper whose fixed int result is not
 * kept.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xmebs1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_xmebs1);
        computeRetryCount(false, -2119524635, -1392730593, 0.14985344574430615);
    }

    /**
     * forced, attempts, limit and backoff are not read, so a negative attempt count or zero limit
     * gives the same negative int.
     */
    public static int computeRetryCount(boolean forced,
                                 int attempts,
                                 int limit,
                                 double backoff) {
        return -866293817;
    }

}
