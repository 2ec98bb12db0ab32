/*
 * Activity that calls a parameterless helper returning a constant double, drops the result, then
 * sets a fixed layout; none of its five helpers reads arguments or state.
 */
package junk8.wjamnd9.ownihnyli136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vkohf11Activity extends Activity {

    public static boolean isHelpAvailable(double a) {
        return true;
    }

    public static long articleStamp(float a, String b, double c, long d) {
        return -7985344371416417045L;
    }

    public static double helpScore() {
        return 0.9379117303293032;
    }

    public static long lastHelpOpen() {
        return 5892500249395038202L;
    }

    /**
     * Returns the same long for every input, so repeated calls never advance a count.
     */
    public static long helpCounter(long a, int b, int c) {
        return 6130697744085070206L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpScore();
        setContentView(R.layout.junk8_wjamnd9_ownihnyli136_activity_vkohf11);
    }
}
