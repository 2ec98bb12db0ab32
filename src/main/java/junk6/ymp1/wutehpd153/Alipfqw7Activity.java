/*
 * Shows one screen by inflating its layout in onCreate, after a calcScore call whose result is
 * discarded.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Alipfqw7Activity extends Activity {

    /**
     * Ignores k and returns one fixed int for every input.
     */
    public static int calcScore(double k) {
        return 304987625;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcScore(0.8147451627822273);
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_alipfqw7);
    }

}
