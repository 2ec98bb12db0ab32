package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jrbsmbkr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Discarded constant; reading it has no side effect.
        readCounter();
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_jrbsmbkr1);
    }

    public static long readCounter() {
        return 5330840081068251084L;
    }

    public static long getLastSync() {
        return -6893778747670973730L;
    }

    /**
     * Always true, whether limit is set or not.
     */
    public static boolean isAllowed(boolean limit) {
        return true;
    }

    /**
     * Returns one slot for every input.
     */
    public static int hashSlot(long y, long scaleFactor, String termA) {
        return -214353900;
    }

}
