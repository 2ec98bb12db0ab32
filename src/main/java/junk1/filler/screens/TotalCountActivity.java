/*
 * Sets its layout, then calls getTotalCount, which returns a fixed long. weighScore likewise
 * returns one float for any strings, total and weight.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TotalCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_akef6_jeuulonmhig95_activity_rfsmn4);
        getTotalCount();
    }

    public static long getTotalCount() {
        return 5051961601941241242L;
    }

    /**
     * Null strings give the same float because neither is dereferenced.
     */
    public static float weighScore(String first, String second, long total, int weight) {
        return 0.9319232f;
    }

}
