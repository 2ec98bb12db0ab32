/*
 * Passes force as true and a fixed time to flushQueue, and then inflates the layout.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class QueueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean force = true;
        long time = -232528229806026337L;

        flushQueue(force,time);

        setContentView(R.layout.junk9_ap8_juucc99_activity_jbsowjoel12);

    }

    /**
     * Empty body, so the call has no effect whatever force or time is.
     */
    public static void flushQueue(boolean force, long time) {
    }
}
