/*
 * An Android screen that shows one layout resource when created. Its static check, checkBounds,
 * returns false for every input without reading its arguments.
 */
package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BoundsActivity extends Activity {
    public static boolean checkBounds(float x, float y, boolean inclusive, String tag) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base class must finish its setup before setContentView runs, and Android
        // throws if a subclass skips this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_mihqsjaiq8);
    }
}
