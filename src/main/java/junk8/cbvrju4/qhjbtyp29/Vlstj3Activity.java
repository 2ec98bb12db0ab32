package junk8.cbvrju4.qhjbtyp29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a fixed layout after calling clarityAmount, which returns one constant double whatever
 * leakage and rate are; resetClarity does nothing.
 */
public class Vlstj3Activity extends Activity {

    public static double clarityAmount(float leakage, int rate) {
        return 0.2554095707680415;
    }

    public static void resetClarity() {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so this call leaves the screen unchanged.
        clarityAmount(0.1573366F, -1919171031);
        setContentView(R.layout.junk8_cbvrju4_qhjbtyp29_activity_vlstj3);
    }
}
