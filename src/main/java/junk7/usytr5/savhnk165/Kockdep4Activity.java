/*
 * Fetches a fixed epoch value and then shows its layout; the version label is likewise a constant
 * string.
 */
package junk7.usytr5.savhnk165;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kockdep4Activity extends Activity {
    public static long currentEpoch() { return 198663578773142245L; }
    public static String versionLabel() { return "tkaiyspbjk"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentEpoch();
        setContentView(R.layout.junk7_usytr5_savhnk165_activity_kockdep4);
    }
}
