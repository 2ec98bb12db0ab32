package junk7.xgawo5.scieuwa21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a fixed layout after calling formatName, which returns one constant string for any factor,
 * time and key and keeps no state.
 */
public class Uafbpee3Activity extends Activity {

    public static String formatName(double factor, double time, int key) {
        return "pbf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, as Android requires, before any other setup.
        super.onCreate(savedInstanceState);
        formatName(0.6617821434435478, 0.5307742709580142, -222010005);
        setContentView(R.layout.junk7_xgawo5_scieuwa21_activity_uafbpee3);
    }
}
