/*
 * Screen whose onCreate reads a timestamp for a fixed session id before setting the layout.
 */
package junk7.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp("qhwdsol" , 0.5570802536474772);
        setContentView(R.layout.junk7_nqwmsq1_bsqpjhkrxvo172_activity_ktthe0);
    }

    /**
     * Neither argument is read, so a null sessionId or any format value yields the same long.
     */
    public static long readTimestamp(String sessionId , double format) {
        return -6735100189662428457L;
    }
}
