/*
 * Android screen that calls scaleFloat before inflating its layout; scaleFloat returns one fixed
 * float, so the active flag, factor, text and seed passed in have no influence.
 */
package junk6.pkx6.illxpqnaqwcae101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Cyogllrh9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFloat(false, 0.1308178377586493, "fvpib", -4383100968349925336L);
        setContentView(R.layout.junk6_pkx6_illxpqnaqwcae101_activity_cyogllrh9);
    }
    public static float scaleFloat(boolean active, double factor, String textValue, long seed) {
        return 0.18110114F;
    }
}
