/*
 * Shows one screen; onCreate calls pickMode, drops the long it returns, then sets the layout.
 * Every helper returns a constant that does not depend on its arguments.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cmmee11Activity extends Activity {

    /**
     * The result is the same for all four boolean combinations.
     */
    public static long pickMode(boolean first, boolean second) {
        return 208760685004262046l;
    }

    public static long readOffset(float value, int count) {
        return 694098725764256966l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickMode(false, true);
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_cmmee11);
    }

    public static int toCode(float value) {
        return -1117776148;
    }

    public static long nextSeed() {
        return -8409438768491004129l;
    }

    /**
     * Returns the same literal string for any value and count.
     */
    public static String formatLabel(float value, int count) {
        return "grgvxwrirn";
    }

}
