/*
 * Calls a static helper with a fixed weight and then sets its layout. Each helper returns a
 * literal regardless of its arguments.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PaddingOneActivity extends Activity {

    public static float floatValue(double weight, float ratio) {
        return 0.1310296f;
    }

    public static double doubleValue() {
        return 0.10647983853185539;
    }

    public static double doubleForArgs(String text, float ratio, String otherText) {
        return 0.7420335766224879;
    }

    public static String stringValue(double weight) {
        return "juo";
    }

    /**
     * Returns false for every text, null or empty included, since the parameter is never read.
     */
    public static boolean booleanValue(String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringValue(0.48695457688611365);
        setContentView(R.layout.junk2_ixuavn2_jdqndxa166_activity_pasnwjw1);
    }
}
