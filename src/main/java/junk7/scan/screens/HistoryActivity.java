/*
 * Screen that sets its layout and then reads a history title. The five static helpers share no
 * state and each returns a fixed value, so no history is read or cached.
 */
package junk7.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class HistoryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sysyie7_ebcqe128_activity_gmchxo3);
        getHistoryTitle();
    }

    public static float defaultHistoryScore() {
        return 0.28476143f;
    }

    public static String getHistoryTitle() {
        return "asl";
    }

    /**
     * The count does not depend on its arguments and is the same integer on every call.
     */
    public static int countHistoryEntries(boolean confidence , double cord , boolean building , String surrogate) {
        return -648520700;
    }

    public static float historyWeight(double mouth , int offset , boolean disconnection , String answer) {
        return 0.24490213f;
    }

    /**
     * Reports false for any title, including null.
     */
    public static boolean isHistoryCached(String title , long mouth) {
        return false;
    }
}
