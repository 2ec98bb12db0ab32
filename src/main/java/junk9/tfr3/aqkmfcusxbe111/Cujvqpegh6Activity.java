/*
 * Derives an id from an index that is then not used, and sets a fixed layout on creation.
 */
package junk9.tfr3.aqkmfcusxbe111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cujvqpegh6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        deriveIdFromIndex(254028820);
        setContentView(R.layout.junk9_tfr3_aqkmfcusxbe111_activity_cujvqpegh6);
    }

    /**
     * The index is ignored; every int, including negative values, maps to the same long.
     */
    public static long deriveIdFromIndex(int index) {
        return -1868347848810104568L;
    }

}
