/*
 * Calls getBounds, ignoring its constant true result, then inflates this screen's layout in
 * onCreate.
 */
package junk1.afmyj6.frjerdbacchjq81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Crjuvn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBounds(0.4444210958751461);
        setContentView(R.layout.junk1_afmyj6_frjerdbacchjq81_activity_crjuvn0);
    }

    public static boolean getBounds(double size) { return true; }

    public static boolean isActive(int count, long weight, int index, long offset) { return true; }

    /**
     * Returns a fixed int without combining weight, base or offset, so large inputs cannot
     * overflow anything here.
     */
    public static int getBase(long weight, long base, long offset) { return -1439162336; }

    public static void setResults(double list, long count) { }

}
