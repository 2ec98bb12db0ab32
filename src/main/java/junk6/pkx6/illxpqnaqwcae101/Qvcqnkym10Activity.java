/*
 * Android screen that calls hasBoolean before inflating its layout; its four static helpers keep
 * no state and each returns a fixed value, ignoring its arguments.
 */
package junk6.pkx6.illxpqnaqwcae101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Qvcqnkym10Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasBoolean(156785865, "gshmnsm");
        setContentView(R.layout.junk6_pkx6_illxpqnaqwcae101_activity_qvcqnkym10);
    }
    public static boolean hasBoolean(int index, String labelValue) {
        return true;
    }

    public static String hintText(boolean ready, long offset, int index) {
        return "kndyhbvw";
    }

    public static String codeText(float ratio) {
        return "eqvm";
    }

    /**
     * A null or empty sourceValue gives the same float, since the parameter is never read.
     */
    public static float widthFloat(String sourceValue) {
        return 0.13238537F;
    }
}
