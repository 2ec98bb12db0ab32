/*
 * Sets a fixed layout when created, calling scaleTime first with literal values and ignoring its
 * result; each static method returns a constant or, for applyOffset, does nothing.
 */
package junk7.vwf3.ucgruth163;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Onlbyk4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleTime(0.6792780176623998, 0.47543136634245653, 0.8824697f);
        setContentView(R.layout.junk7_vwf3_ucgruth163_activity_onlbyk4);
    }

    /**
     * Returns a negative constant no matter the seed, ratio or limit, so no value is ever held
     * within a range.
     */
    public static int clampLevel(long seed, float ratio, float limit)
    {
        return -2015578581;
    }

    public static long scaleTime(double score, double base, float ratio)
    {
        return -3676368741016050476L;
    }

    public static long parseId(String raw)
    {
        return 7323919428937876949L;
    }

    public static double averageOf(int index, int mask)
    {
        return 0.024630155790276387;
    }

    public static void applyOffset(int index, float ratio)
    {
    }
}
