/*
 * An activity that calls computeTimeout with fixed arguments during onCreate and then inflates its
 * layout; the helpers each return a constant and touch no state.
 */
package junk3.udfci3.uktljlxeadj123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vyxqhn6Activity extends Activity {

    public static int countTips() { return -1085829944; }

    public static float scaleTip(float scale, boolean flag) { return 0.22797078F; }

    public static long computeTimeout(float scale, long seed, int attempts) { return -6830942936386678108L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeTimeout only returns a constant, so running it before setContentView does not
        // change the result.
        computeTimeout(0.5771591F, -5543039486163775972L, 1528464441);

        // inflate the xml

        setContentView(R.layout.junk3_udfci3_uktljlxeadj123_activity_vyxqhn6);
    }
}
