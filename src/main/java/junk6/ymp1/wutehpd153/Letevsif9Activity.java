/*
 * Shows one screen; onCreate calls computeLimit, drops its result and inflates the layout.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Letevsif9Activity extends Activity {

    /**
     * Ignores count; a negative count, as passed from onCreate, yields the same positive int as
     * any other.
     */
    public static int computeLimit(int count) {
        return 1339071855;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(-1824473567);
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_letevsif9);
    }

    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static void resetScanner() {
    }

}
