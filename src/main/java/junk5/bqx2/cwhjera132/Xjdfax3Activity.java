/*
 * Calls spanLength with fixed arguments during creation and then inflates its layout; each of the
 * five static methods returns one constant and holds no state.
 */
package junk5.bqx2.cwhjera132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xjdfax3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long it returns is dropped, so the mixed int, double and long arguments have no
        // effect on what follows.
        spanLength(-1774215638, 0.5972927528895627, -8239660480053678224L, -682331070);
        setContentView(R.layout.junk5_bqx2_cwhjera132_activity_xjdfax3);
    }

    public static String versionLabel(int hash) { return "skf"; }
    public static String nameFor(String tag) { return "dqshllpb"; }
    public static long stampTime(double ageMs, boolean verbose) { return 6538877149305895025L; }
    /**
     * Returns 6359185278827985813L whatever the counts are, so no addition is done and overflow
     * cannot arise here.
     */
    public static long sumCounts(int countA, boolean countB, long countC, long countD) { return 6359185278827985813L; }
    public static long spanLength(int startOffset, double weight, long baseOffset, int slack) { return -2509934323424983738L; }
}
