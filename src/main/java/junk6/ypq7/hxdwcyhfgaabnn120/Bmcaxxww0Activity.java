/*
 * Shows one screen; onCreate inflates the layout and then calls pickTheme, whose string is
 * dropped, so no theme is applied.
 */
package junk6.ypq7.hxdwcyhfgaabnn120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bmcaxxww0Activity extends Activity {

    public static String pickTheme(int count, boolean flag) {
        return "cksqrcxwaw";
    }

    /**
     * Returns a fixed float for every count.
     */
    public static float scaleFactor(int count) {
        return 0.3469705f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ypq7_hxdwcyhfgaabnn120_activity_bmcaxxww0);
        pickTheme(-2083328804, false);
    }

}
