/*
 * Activity that calls a helper returning a constant long and then inflates a fixed layout; the
 * other helpers return a constant or have empty bodies.
 */
package junk8.wjamnd9.ownihnyli136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jagyasr3Activity extends Activity {

    public static double shareWeight(long a) {
        return 0.22544934467169464;
    }

    public static long shareTimestamp(int a, boolean b, long c, String d) {
        return -4108092413671138191L;
    }

    public static void sendShare(int a, float b, int c) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is discarded and the string argument is never read.
        shareTimestamp(-1959517348, false, -9149556025080159864L, "cgqwvejm");
        setContentView(R.layout.junk8_wjamnd9_ownihnyli136_activity_jagyasr3);
    }
}
