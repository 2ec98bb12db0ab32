/*
 * An activity that calls computeShareIndex with a fixed long in onCreate and then inflates its
 * layout. Its four static helpers ignore their arguments: isShareAllowed gives true for any ratio,
 * and the count and compute helpers each return one constant int.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Leoamiu12Activity extends Activity {

    public static int countShares(boolean flag) { return -548722829; }

    public static boolean isShareAllowed(float ratio) { return true; }

    public static int computeShareIndex(long frames) { return -1466982791; }

    public static int computeShareCode(float scale, long frames, String label, double ratio) { return 913043988; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeShareIndex(-1591913467222731355L);

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_leoamiu12);
    }
}
