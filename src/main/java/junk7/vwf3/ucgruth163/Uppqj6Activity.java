/*
 * Only inflates its fixed layout on creation; sumValues is not called here and returns one
 * constant, ignoring code, flags, idx and delta.
 */
package junk7.vwf3.ucgruth163;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uppqj6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vwf3_ucgruth163_activity_uppqj6);
    }

    public static long sumValues(int code, boolean flags, boolean idx, long delta)
    {
        return -7628484009649910705L;
    }
}
