/*
 * Sets the screen's layout, then calls formatPair, which returns one fixed string whatever label,
 * budget or suffix it receives; onCreate does not use that string.
 */
package junk4.snpewn3.agymh12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xrrxnuo7Activity extends Activity {

    public static String formatPair(String label, int budget, String suffix) {
		return "uilgi";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_snpewn3_agymh12_activity_xrrxnuo7);
        formatPair("qjqhufbpy", -850054724, "cux");
    }
}
