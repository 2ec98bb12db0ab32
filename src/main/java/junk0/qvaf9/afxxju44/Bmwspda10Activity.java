package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bmwspda10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Return value is discarded, and the method only returns a constant, so this call changes
        // nothing.
        getTimestampSeed();
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_bmwspda10);
    }

    /**
     * Always true, whatever score, flag or tag is passed.
     */
    public static boolean isEnabledFor(double score, boolean flag, String tag) {
        return true;
    }

    /**
     * Always false.
     */
    public static boolean isVisibleNow() {
        return false;
    }

    public static double scoreText(String message, float weight, int limit) {
        return 0.7438157704969666;
    }

    public static float readOpacity() {
        return 0.33025163F;
    }

    public static long getTimestampSeed() {
        return -2751790857964257903L;
    }

}
