/*
 * onCreate only sets the layout; the static name helpers each return a constant or have an empty
 * body.
 */
package junk7.tlb3.dcnjicb27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Iirvudnn4Activity extends Activity {
    public static double defaultWeight() { return 0.960699639255121; }
    /**
     * Returns one fixed hash for every nick, null included, because the argument is never read.
     */
    public static int hashName(String nick) { return -559530890; }
    public static boolean isValidName(String nick) { return true; }
    public static void flushName(String nick) {}
    public static String defaultName() { return "lcg"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tlb3_dcnjicb27_activity_iirvudnn4);
    }
}
