/*
 * Displays one screen from its layout resource, then calls isOpen, which answers false for any
 * pair of scores. readMargin returns a constant float, and applyTitle and applyDelay have empty
 * bodies, so they change no state.
 */
package junk3.ilhtj5.scetylhreldhee58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sccnjaiok2Activity extends Activity {

    public static boolean isOpen(double score, double score2) {
        return false;
    }

    public static float readMargin(String value, String value2) {
        return 0.07052261f;
    }

    public static void applyTitle(String value) {}

    public static void applyDelay(long offset) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ilhtj5_scetylhreldhee58_activity_sccnjaiok2);

        Sccnjaiok2Activity.isOpen(0.5029962475058578, 0.8067727654272959);
    }
}
