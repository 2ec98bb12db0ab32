/*
 * Screen that asks isHintShown about a hint id and then sets its layout. isHintShown returns false
 * for every id, and tipWeight and hintText return constants. showTips and logHint have empty
 * bodies, and the class holds no fields, so no hint state carries over between calls.
 */
package junk2.lo2.xssyqg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yhipujin4Activity extends Activity {

    public static void showTips() {}

    public static double tipWeight(long stamp, double first, double second, boolean flag) {
        return 0.6418370157815919d;
    }

    public static void logHint(int id, long stamp, String tag) {}

    public static boolean isHintShown(int id) {
        return false;
    }

    public static String hintText(boolean first, String text, boolean second) {
        return "vippkut";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHintShown(-1454611030);
        setContentView(R.layout.junk2_lo2_xssyqg31_activity_yhipujin4);
    }
}
