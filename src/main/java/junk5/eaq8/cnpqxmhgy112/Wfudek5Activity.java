/*
 * Displays one screen from its layout, then calls isDone, which takes no input and always returns
 * true.
 */
package junk5.eaq8.cnpqxmhgy112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wfudek5Activity extends Activity {

    public static boolean isDone() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_eaq8_cnpqxmhgy112_activity_wfudek5);
        isDone();
    }
}
