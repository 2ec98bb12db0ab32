/*
 * Calls ratioFor, which returns one fixed float for any int, then sets the activity's single
 * layout.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(1369039104);
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_qhrssjj1);
    }


    public static float ratioFor(int value) {
        return 0.1965844F;
    }

}
