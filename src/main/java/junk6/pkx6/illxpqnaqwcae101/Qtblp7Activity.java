/*
 * Android screen that calls nameText before inflating its layout; the static helpers read neither
 * fields nor arguments, so nameText and shareDouble return constants and notifyVoid does nothing.
 */
package junk6.pkx6.illxpqnaqwcae101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Qtblp7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameText(4456796163205484122L, -3929633980301029134L, false);
        setContentView(R.layout.junk6_pkx6_illxpqnaqwcae101_activity_qtblp7);
    }
    /**
     * The two long arguments and the flag do not affect the returned string.
     */
    public static String nameText(long offset, long seed, boolean active) {
        return "ogmpa";
    }

    public static double shareDouble(String labelValue, String sourceValue, float ratio) {
        return 0.7163644643699006;
    }

    public static void notifyVoid(boolean active, int radiusValue, float incrementValue, String labelValue) {}
}
