/*
 * An activity that sets its layout first and only then calls lookupCode, whose constant result is
 * discarded; the helpers keep no state.
 */
package junk5.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LookupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kesds4_ceyyeptyukrcff59_activity_rirdpdob1);
        lookupCode(true, "fksbx", "hhkyuwa");
    }

    /**
     * Empty body, so no flag or ratio is kept.
     */
    public static void configureFlags(boolean primary, float ratio, boolean secondary) {
    }

    public static int lookupCode(boolean flag, String prefix, String suffix) {
        return 1182949009;
    }
}
