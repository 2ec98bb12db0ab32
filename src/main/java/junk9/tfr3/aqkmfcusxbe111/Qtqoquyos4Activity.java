/*
 * Reads a constant label that is not used, then inflates a fixed layout. The other helpers also
 * return literals and are not called here.
 */
package junk9.tfr3.aqkmfcusxbe111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qtqoquyos4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The label is not assigned to any view, so it does not change what is displayed.
        readSecondaryLabel();
        setContentView(R.layout.junk9_tfr3_aqkmfcusxbe111_activity_qtqoquyos4);
    }

    public static String readPrimaryLabel() {
        return "bnguql";
    }

    public static String readSecondaryLabel() {
        return "kjl";
    }

    /**
     * Always false; nothing can set it to true.
     */
    public static boolean isActiveState() {
        return false;
    }

}
