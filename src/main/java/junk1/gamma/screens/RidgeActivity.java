/*
 * Inflates its layout, then reads tailWeight and drops it. The two weight methods each return one
 * fixed float and share no state.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RidgeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_gamma_screens_activity_ridge);
        tailWeight();
    }


    public static float tailWeight() {

        return 0.34083897f;
    }

    public static float baseWeight() {

        return 0.7524235f;
    }
}
