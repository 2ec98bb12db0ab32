/*
 * Displays one screen from its layout resource on creation. Both static helpers return constants
 * and ignore their arguments, so the scaleFactor call before setContentView does not change what
 * is shown.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Djjavrb5Activity extends Activity {

    public static float scaleFactor(float scale, boolean enabled) {
        return 0.41290504f;
    }

    public static double measureWeight(String mode, long seed, boolean active) {
        return 0.8210647994697925;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.9618194f, true);
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_djjavrb5);
    }
}
