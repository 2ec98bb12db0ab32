/*
 * Android screen that calls resetVoid, an empty static method, before inflating its layout; the
 * remaining helpers share no state and each returns a fixed value.
 */
package junk6.pkx6.illxpqnaqwcae101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Wtnpkm6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetVoid();
        setContentView(R.layout.junk6_pkx6_illxpqnaqwcae101_activity_wtnpkm6);
    }
    public static long offsetLong() {
        return 7645936282825843724L;
    }

    /**
     * Both indexes and the flag are ignored, so any combination, including negative indexes,
     * yields the same string.
     */
    public static String tagText(int total, int index, int index2, boolean settingFlag) {
        return "cblopgf";
    }

    public static boolean isActive(boolean settingFlag, double baseline, float weight) {
        return false;
    }

    public static float gainFloat(String textValue, int total) {
        return 0.38684678F;
    }

    public static void resetVoid() {}
}
