/*
 * Android screen that calls levelFloat before inflating its layout; levelFloat takes no input, and
 * totalInt and limitInt ignore their parameters, so all three return the same value every time.
 */
package junk6.pkx6.illxpqnaqwcae101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Hvdyeg4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelFloat();
        setContentView(R.layout.junk6_pkx6_illxpqnaqwcae101_activity_hvdyeg4);
    }
    public static float levelFloat() {
        return 0.2763189F;
    }

    public static int totalInt(float seed, long sizeValue, long rateValue, long countValue) {
        return -2051914587;
    }

    public static int limitInt(int depth, String sourceValue, float incrementValue, long valueValue) {
        return -258188896;
    }
}
