/*
 * Android screen whose onCreate asks isAboutVisible with a local ratio, ignores the result, and
 * sets its layout.
 */
package junk6.hhggf8.eylardrwyxw70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Samlsgwi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double ratio = 0.5629613862279893;

        isAboutVisible(ratio);
        setContentView(R.layout.junk6_hhggf8_eylardrwyxw70_activity_samlsgwi7);
    }

    /**
     * Answers true for every ratio.
     */
    public static boolean isAboutVisible(double ratio) {
        return true;
    }
}
