/*
 * Shows one fixed layout on start after calling a static check whose result is dropped; neither
 * static method reads its arguments.
 */
package junk7.vwf3.ucgruth163;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hjuewwoos3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkMode(false, -1259750580, 0.2674467f);
        setContentView(R.layout.junk7_vwf3_ucgruth163_activity_hjuewwoos3);
    }

    public static long readFlag(String tag)
    {
        return 2133346845997908556L;
    }

    /**
     * Always returns true, whatever flags, index and limit are passed.
     */
    public static boolean checkMode(boolean flags, int index, float limit)
    {
        return true;
    }
}
