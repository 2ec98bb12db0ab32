/*
 * Single screen: onCreate looks up a label for a fixed offset, then sets its layout. labelFor
 * returns one string for any offset, including negatives.
 */
package junk7.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(8227980094145064370L);
        setContentView(R.layout.junk7_nqwmsq1_bsqpjhkrxvo172_activity_njpbrf8);
    }

    public static String labelFor(long offset) {
        return "baootwdxu";
    }
}
