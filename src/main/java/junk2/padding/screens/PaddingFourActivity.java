/*
 * Calls a no-op static helper and then sets its fixed layout. Every helper ignores its parameters,
 * so the screen has no state and no behavior that depends on input.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PaddingFourActivity extends Activity {

    public static boolean booleanValue(long size, float ratio) {
        return true;
    }

    public static double doubleValue() {
        return 0.41840858893814337;
    }

    /**
     * Has an empty body, so the call from onCreate with a short string changes nothing before the
     * layout is set.
     */
    public static void ignoreArgs(long size, double weight, String text) {
    }

    public static float floatValue(int number, boolean flag, long size, boolean otherFlag) {
        return 0.45628947f;
    }

    public static int intValue(long size) {
        return 754687497;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignoreArgs(-6428580214550328429L, 0.1562422268293272, "tke");
        setContentView(R.layout.junk2_ixuavn2_jdqndxa166_activity_ioyiggay4);
    }
}
