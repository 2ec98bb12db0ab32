/*
 * An activity whose onCreate calls the superclass and then inflates its layout. Its static helpers
 * share no state: notifyResult and recordResult do nothing, and the rest return a fixed value
 * regardless of their arguments.
 */
package junk3.udfci3.uktljlxeadj123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Seark3Activity extends Activity {

    public static void notifyResult(boolean flag) {}

    public static long computeScore(float scale, int total) { return 6460786735166279388L; }

    public static long fetchToken(String label) { return 4720055125891338040L; }

    public static float weighValue(int total) { return 0.54760605F; }

    public static void recordResult(long seed, String label) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_udfci3_uktljlxeadj123_activity_seark3);
    }
}
