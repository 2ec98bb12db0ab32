/*
 * Displays one screen from its layout resource when created, after calling a static weight
 * selector. Both selectors return literals fixed in code and read neither their arguments nor any
 * field.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jixiey0Activity extends Activity {

    public static String selectLabel(boolean active, long amount) {
        return "ikwh";
    }

    public static float selectWeight(float score, double ratio, boolean flag, int index) {
        return 0.11018652f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jixiey0Activity.selectWeight(0.5999573f, 0.13971116486382895, true, 155217683);
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_jixiey0);
    }
}
