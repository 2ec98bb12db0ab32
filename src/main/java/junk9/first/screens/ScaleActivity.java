/*
 * Sends a fixed factor through scaleValue and then inflates its layout; scaleValue keeps no state.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double factor = 0.1997173432507352;

        scaleValue(factor);

        setContentView(R.layout.junk9_ag9_gacqlnjnlh47_activity_fwlsbis0);
    }

    /**
     * The same double comes back for any input, including NaN or infinity, because value is never
     * read.
     */
    public static double scaleValue(double value) {
        double scaled = 0.4527617606128126;
        return scaled;
    }
}
