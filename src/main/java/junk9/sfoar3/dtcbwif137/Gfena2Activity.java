/*
 * Inflates a fixed layout on creation after calling a helper that always returns the same long
 * constant.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gfena2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The seed is read and not stored, so this line does not affect the layout or any field.
        fetchSeedValue();
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_gfena2);
    }

    public static long fetchSeedValue() {
        return -4869487169122483371L;
    }

}
