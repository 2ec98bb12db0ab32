/*
 * Shows one screen; onCreate calls applyVisibility, then inflates the layout.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Whiyacgk10Activity extends Activity {

    /**
     * Empty body, so no visibility changes; it also runs before the layout is inflated.
     */
    public static void applyVisibility(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyVisibility(false);
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_whiyacgk10);
    }

}
