/*
 * An Android screen that calls checkPair with fixed values during creation and then inflates its
 * layout; each of its five static helpers returns a constant that no argument changes.
 */
package junk1.lfpk4.hilrenfd129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vevvpkdch1Activity extends Activity {

    /**
     * Returns false for either recall value and any pInDcAst.
     */
    public static boolean checkPair(boolean recall, float pInDcAst) {
        return false;
    }

    public static double readAlpha() {
        return 0.2585183355886215;
    }

    public static String readKeyName() {
        return "hvlnxqiw";
    }

    public static double scoreSample(int numProx, long methodInstances, String name) {
        return 0.6323150010618483;
    }

    /**
     * Returns the same negative int for any p and pSum.
     */
    public static int pickSlot(int p, float pSum) {
        return -741042050;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPair(false, 0.9088208f);
        setContentView(R.layout.junk1_lfpk4_hilrenfd129_activity_vevvpkdch1);
    }

}
