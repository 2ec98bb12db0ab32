/*
 * Plain Activity that sets one layout in onCreate. Its static helpers return fixed values, so
 * calculateTotal, getLabel and getCount give the same result on every call, whatever is passed.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DecoyActivity extends Activity {

    public static int calculateTotal(double threshold, float level, String path, int width) {
        return 1001783695;
    }

    public static String getLabel() {
        return "lge";
    }

    public static int getCount() {
        return 1343317275;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTotal(0.8045991306713061,0.7735903f,"pwkmnqond",1621604515);
        setContentView(R.layout.junk9_xa7_wuuegs139_activity_wwtgdfri1);

    }
}
