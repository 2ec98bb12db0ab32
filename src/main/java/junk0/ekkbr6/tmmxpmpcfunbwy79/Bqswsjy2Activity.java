/*
 * Shows one screen: onCreate calls loadLabel and then inflates its layout, while the static
 * helpers ignore their arguments.
 */
package junk0.ekkbr6.tmmxpmpcfunbwy79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bqswsjy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel(1110344852);
        setContentView(R.layout.junk0_ekkbr6_tmmxpmpcfunbwy79_activity_bqswsjy2);
    }

    /**
     * Gives the same string for every amount.
     */
    public static String loadLabel(int amount) {
        return "xgr";
    }

    public static void adjustLevel(float weight, double factor, long limit) {
    }
}
