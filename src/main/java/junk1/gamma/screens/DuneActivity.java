/*
 * Reads lastUpdateStamp on creation, ignores it and inflates its layout. The stamp is a fixed long
 * rather than a clock reading, and the other helpers also return constants regardless of the text
 * or factor passed in.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DuneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lastUpdateStamp();
        setContentView(R.layout.junk1_gamma_screens_activity_dune);
    }


    public static int countItems() {

        return -1619329473;
    }

    public static String toLabel(float factor, String text) {

        return "nty";
    }

    public static long parseOffset(String text) {

        return 3602293435087832509L;
    }

    public static long lastUpdateStamp() {

        return 1263361453279281064L;
    }
}
