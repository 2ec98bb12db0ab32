/*
 * Shows one screen: onCreate calls scoreItem and then inflates the layout. Each of the four static
 * helpers returns a fixed constant and ignores its arguments, so they share no state and need no
 * call order.
 */
package junk0.jf9.cajtoctmvycreo64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cajiyxlu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scoreItem reads no views, so it can run before setContentView.
        scoreItem("wkcga", 0.8196934f, 37078196);
        setContentView(R.layout.junk0_jf9_cajtoctmvycreo64_activity_cajiyxlu3);
    }
    public static float scoreItem(String slugArg, float ratioArg, int limitVal) { return 0.32729024f; }
    public static long hashKey(String labelVal, String codeArg) { return -7532083799115341878L; }
    public static float scaleValue(double factorArg, long seedVal, double ratioArg, int sizeVal) { return 0.97238135f; }
    public static boolean isWithinRange(long valArg, float factorArg, long updatedVal, float limitArg) { return false; }
}
