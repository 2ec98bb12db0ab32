/*
 * Calls labelFor, which returns one fixed string for any float, and then inflates this screen's
 * layout.
 */
package junk0.jlptx5.rpvgh1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ijrayutq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.88462526f);
        setContentView(R.layout.junk0_jlptx5_rpvgh1_activity_ijrayutq0);
    }
    /**
     * NaN or infinite input yields the same string.
     */
    public static String labelFor(float titleVal) { return "qxwhyqr"; }
}
