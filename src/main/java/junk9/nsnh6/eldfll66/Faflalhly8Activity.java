/*
 * Displays a screen from its layout resource; refreshState, called first in onCreate, has an empty
 * body and changes nothing.
 */
package junk9.nsnh6.eldfll66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Faflalhly8Activity extends Activity {

    public static void refreshState() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        refreshState();
        setContentView(R.layout.junk9_nsnh6_eldfll66_activity_faflalhly8);
    }

}
