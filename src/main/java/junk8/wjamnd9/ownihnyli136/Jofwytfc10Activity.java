/*
 * Activity that sets a fixed layout and then calls a helper that returns false for any call; the
 * other two helpers return constants too.
 */
package junk8.wjamnd9.ownihnyli136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jofwytfc10Activity extends Activity {

    public static boolean hasHistory() {
        return false;
    }

    public static String historyLabel() {
        return "rvtyreff";
    }

    public static long historyStamp(int a, float b, String c) {
        return -4230508933495674874L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wjamnd9_ownihnyli136_activity_jofwytfc10);
        // The boolean is not checked, so nothing in onCreate depends on it.
        hasHistory();
    }
}
