/*
 * An Activity that calls adjustLong, which returns the same literal for any value, and then sets
 * its layout as the content view.
 */
package junk3.iydy8.rovoarnajon92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fqitb6Activity extends Activity {
    public static long adjustLong(long value) { return -455527570649409793L; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        adjustLong(-4506698168865191039L);
        setContentView(R.layout.junk3_iydy8_rovoarnajon92_activity_fqitb6);
    }
}
