/*
 * Shows a fixed layout on creation after one call to a method with an empty body. The two static
 * helpers keep no state.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AmberActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("duhgot",0.5257770199651361, "efvrh");
        setContentView(R.layout.junk1_alpha_screens_activity_amber);
    }


    /**
     * Returns true for any amount, including zero or negative values.
     */
    public static boolean isEnabled(long amount) {

        return true;
    }

    public static void logEvent(String text,double ratio, String otherText) {

    }
}
