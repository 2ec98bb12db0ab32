/*
 * Activity that inflates its layout and then calls getSpan. Each static helper returns a constant
 * regardless of its arguments.
 */
package junk7.bpncga6.dtnlyvsowwqbw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jruyoqwa6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bpncga6_dtnlyvsowwqbw121_activity_jruyoqwa6);
        // This call runs after setContentView. getSpan reads no state and changes none, so moving
        // it earlier would not alter the screen.
        getSpan(-1257158896, 1930728283727688765L);
    }

    public static long getSpan(int cost, long timeout) {
        return -9140807831769675473L;
    }

    public static boolean isActive(String input, long elapsed) {
        return true;
    }

    public static float getRadius(boolean high, int repeat, double length) {
        return 0.61018354F;
    }

    public static int getCount(int cost, int step) {
        return 1964953655;
    }
}
