/*
 * An Android screen that calls clearMarks during creation and then shows its layout. checkPair
 * returns false and isEnabled true for any input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MarksActivity extends Activity {
    public static boolean checkPair(int id, String key, String value, double weight) {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearMarks(-6681082713677122572L);
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_mqxiunfa12);
    }

    /**
     * The body is empty, so the negative time passed from onCreate clears nothing and raises no
     * error.
     */
    public static void clearMarks(long time) {
    }


}
