package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ggylrw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned delay is discarded, and pickDelay returns a constant whatever load and
        // delta are.
        pickDelay(true, 5778352919710066523L);
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_ggylrw9);
    }

    public static long pickDelay(boolean load, long delta) {
        return -4862428493139907127L;
    }

    /**
     * Returns a fixed count; no argument is read.
     */
    public static int countPages(long first, float ratio, boolean enabled, String tag) {
        return 702446307;
    }

    public static long sumDurations(long strength, float ratio, String kind, float base) {
        return -5980866604858750293L;
    }

}
