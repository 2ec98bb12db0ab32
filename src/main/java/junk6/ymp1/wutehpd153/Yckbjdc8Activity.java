/*
 * Shows one screen; onCreate calls readLabel, drops the string and inflates the layout.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yckbjdc8Activity extends Activity {

    public static String readLabel() {
        return "glxljv";
    }

    /**
     * Empty body: the count is not stored, so loadTimeout is unaffected by it.
     */
    public static void setRetryCount(int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_yckbjdc8);
    }

    public static long loadTimeout() {
        return 5353388881050703487l;
    }

}
