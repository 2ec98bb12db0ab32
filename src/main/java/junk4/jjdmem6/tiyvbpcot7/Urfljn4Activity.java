/*
 * Calls combineCounts and then inflates a fixed layout when created. Each static method returns a
 * hard-coded long or int without reading its arguments, so its result never varies.
 */
package junk4.jjdmem6.tiyvbpcot7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Urfljn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two large longs cannot overflow here, because combineCounts does no arithmetic and
        // returns -6322941059165424475L.
        combineCounts(-2420888364934501583L, 6382878194859708887L);

        setContentView(R.layout.junk4_jjdmem6_tiyvbpcot7_activity_urfljn4);
        
        
        
    }

    public static long combineCounts(long first, long second) {
        long result = -6322941059165424475L;
        return result;
    }

    public static int scaleToInt(float value) {
        int result = 385578834;
        return result;
    }

    public static long computeDuration(boolean enabled, long start, String tag, double factor) {
        long result = 2986271818374747453L;
        return result;
    }

}
