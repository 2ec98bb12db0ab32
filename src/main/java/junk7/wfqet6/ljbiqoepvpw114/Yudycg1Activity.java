/*
 * Calls getScale before inflating the fixed layout and ignores the float it returns; the remaining
 * static methods return constants or, for flushBuffer, do nothing.
 */
package junk7.wfqet6.ljbiqoepvpw114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yudycg1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk7_wfqet6_ljbiqoepvpw114_activity_yudycg1);
    }

    public static float getScale()
    {
        return 0.6184348f;
    }

    public static double getOffset()
    {
        return 0.047351494972970865;
    }

    public static long stampTime(double level, float weight, int code, double limit)
    {
        return 6791931916654095041L;
    }

    /**
     * Has an empty body, so nothing is flushed whatever strict is.
     */
    public static void flushBuffer(boolean strict)
    {
    }

    /**
     * Returns the same constant for any ratio; for example, 2.0 and 0.5 both give 0.72401196f.
     */
    public static float halveValue(double ratio)
    {
        return 0.72401196f;
    }
}
