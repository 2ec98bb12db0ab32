/*
 * Calls baseWeight, which returns one fixed float, before inflating the layout.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseWeight();

        setContentView(R.layout.junk9_ap8_juucc99_activity_qrcouvh7);
    }

    /**
     * Takes no input and reads no state, so every call gives the same weight.
     */
    public static float baseWeight() {
        return 1.499610E-1F;
    }
}
