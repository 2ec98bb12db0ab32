/*
 * Android screen that calls titleText, a static method returning a fixed string, before inflating
 * its layout; the string is not used.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Rsmhg5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText();
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_rsmhg5);
    }
    public static String titleText() {
        return "cayo";
    }
}
