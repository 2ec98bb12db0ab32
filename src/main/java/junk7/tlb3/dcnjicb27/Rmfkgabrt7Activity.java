/*
 * Checks a pair with a helper that answers true for any index and strings, then sets the layout,
 * so the check cannot change what is displayed.
 */
package junk7.tlb3.dcnjicb27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rmfkgabrt7Activity extends Activity {
    public static boolean matchPair(int index, String first, String second) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPair(993062282, "npcjm", "viq");
        setContentView(R.layout.junk7_tlb3_dcnjicb27_activity_rmfkgabrt7);
    }
}
