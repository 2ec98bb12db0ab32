/*
 * Computes a slot index that is not kept before setting a fixed layout. A weight ratio helper
 * returns a constant and is not used on startup.
 */
package junk9.tfr3.aqkmfcusxbe111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vuqeknxu5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSlotIndex(0.5942382575253873, "encbmx", -7994074547083617225L);
        setContentView(R.layout.junk9_tfr3_aqkmfcusxbe111_activity_vuqeknxu5);
    }

    /**
     * load, key and seed are ignored; a null key is accepted and the same negative int is always
     * returned.
     */
    public static int computeSlotIndex(double load,
                                String key,
                                long seed) {
        return -1932894683;
    }

    public static double readWeightRatio() {
        return 0.23235707229322788;
    }

}
