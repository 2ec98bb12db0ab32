/*
 * Android screen that inflates its layout and then calls levelInt, a static method with no inputs
 * that returns a fixed int.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Jrkfxysfu2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_jrkfxysfu2);
        levelInt();
    }
    public static int levelInt() {
        return 1810979723;
    }
}
