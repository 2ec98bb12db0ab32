/*
 * Calls applyMode, whose body is empty, before setting one layout, so the mode value changes
 * nothing; weightFor returns one float whatever its key, base, count or factor.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(2123369564);
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_koerxus4);
    }


    public static float weightFor(String key, float base, int count, double factor) {
        return 0.86000216F;
    }


    public static void applyMode(int mode) {
    }

}
