/*
 * An Activity that calls albumSpacing with compact off before setting its layout. Both helpers
 * return fixed results, so spacing and label ignore scale, grid, order, prefix and suffix.
 */
package junk3.jw8.nqxqs118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qwahluuhd3Activity extends Activity {
    public static float albumSpacing(boolean compact, double scale) { return 0.5818428F; }
    public static String albumLabel(boolean grid, boolean ascending, String prefix, String suffix) { return "qibp"; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        albumSpacing(false, 0.9045676765952384);
        setContentView(R.layout.junk3_jw8_nqxqs118_activity_qwahluuhd3);
    }
}
