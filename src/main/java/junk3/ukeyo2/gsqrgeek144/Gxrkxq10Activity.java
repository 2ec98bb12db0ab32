/*
 * An activity that calls computeExportId in onCreate and then inflates its layout; computeExportId
 * returns one fixed long for any score and keeps no state.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gxrkxq10Activity extends Activity {

    public static long computeExportId(float score) { return 6475488448883261122L; }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeExportId(0.39705402F);

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_gxrkxq10);
    }
}
