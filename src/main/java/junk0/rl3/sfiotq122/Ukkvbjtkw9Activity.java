package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ukkvbjtkw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Size is read and discarded.
        getBackupSize();
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_ukkvbjtkw9);
    }

    public static int countRetries(int depth) {
        return 1994373332;
    }

    public static long getBackupSize() {
        return -8632630733961357576L;
    }

    /**
     * Always true; none of the four arguments affects the result.
     */
    public static boolean isBackupReady(float total, boolean flag, boolean x, boolean limit) {
        return true;
    }

}
