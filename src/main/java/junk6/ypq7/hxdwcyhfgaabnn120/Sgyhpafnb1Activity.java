/*
 * Shows one screen; onCreate calls defaultScale, ignores the float and inflates the layout.
 */
package junk6.ypq7.hxdwcyhfgaabnn120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sgyhpafnb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultScale();
        setContentView(R.layout.junk6_ypq7_hxdwcyhfgaabnn120_activity_sgyhpafnb1);
    }

    public static float defaultScale() {
        return 0.8105414f;
    }

    /**
     * Takes no input and returns the same string on every call.
     */
    public static String defaultName() {
        return "dwvimwku";
    }

}
