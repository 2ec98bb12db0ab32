/*
 * Calls deriveKey and then inflates this screen's layout. Because deriveKey and wrapText return
 * fixed values, the arguments passed in onCreate have no effect.
 */
package junk0.jf9.cajtoctmvycreo64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xirytamj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(1266950474, "pxi", true);
        setContentView(R.layout.junk0_jf9_cajtoctmvycreo64_activity_xirytamj1);
    }
    /**
     * A null label still yields the same string, since the parameter is not read.
     */
    public static String wrapText(String labelArg) { return "mmmke"; }
    public static long deriveKey(int tagArg, String keyArg, boolean labelArg) { return 7813273676515819743L; }
}
