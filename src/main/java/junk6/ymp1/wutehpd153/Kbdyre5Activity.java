/*
 * Shows one screen; onCreate calls validateInput with literal values, ignores its answer and sets
 * the layout. The boolean helpers each return a fixed value.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kbdyre5Activity extends Activity {

    /**
     * Empty body, so nothing is cleared.
     */
    public static void clearCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(-735293444, "rqcxmqbeq", 0.7741963f, -9197281411506537860l);
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_kbdyre5);
    }

    public static boolean matchEntry(String first, String second, float value) {
        return true;
    }

    public static void storeRecord(String text, long amount, boolean flag, int count) {
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * Returns false for every input, so a caller that branches on it would always take the false
     * branch.
     */
    public static boolean validateInput(int count, String text, float value, long amount) {
        return false;
    }

}
