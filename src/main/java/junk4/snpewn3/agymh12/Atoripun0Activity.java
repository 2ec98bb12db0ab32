/*
 * Displays a single layout-backed screen. Before the layout, onCreate calls matchEntry, which
 * returns false whatever count, marker, flag or label it is given, and the result is not kept.
 * parseWeight and readHeader return constants that do not depend on their input.
 */
package junk4.snpewn3.agymh12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Atoripun0Activity extends Activity {

    public static float parseWeight(String text) {
		return 0.15468943F;
    }

    public static String readHeader() {
		return "rtuspva";
    }

    public static boolean matchEntry(int count, String marker, boolean ok, String label) {
		return false;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchEntry(1103273218, "dggfmppgww", false, "vou");
        setContentView(R.layout.junk4_snpewn3_agymh12_activity_atoripun0);
    }
}
