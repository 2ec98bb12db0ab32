/*
 * Reads a constant factor that is not used, then inflates a fixed layout on creation.
 */
package junk9.tfr3.aqkmfcusxbe111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Iaexouc0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fetchBaseFactor();
        setContentView(R.layout.junk9_tfr3_aqkmfcusxbe111_activity_iaexouc0);
    }

    /**
     * Takes no input and returns the same small double on every call.
     */
    public static double fetchBaseFactor() {
        return 0.0002022970081857478;
    }

}
