/*
 * Shows a fixed layout on creation and calls a helper that returns a constant string whatever its
 * arguments are.
 */
package junk0.ckhsgr2.obajkxybw65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dekmr4Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ckhsgr2_obajkxybw65_activity_dekmr4);
        getLabel(-1836462784, false);
    }

    /**
     * Both parameters are ignored, so every call gives the same literal.
     */
    public static String getLabel(int delta, boolean join) {
        return "lgjtrvb";
    }
}
