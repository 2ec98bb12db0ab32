/*
 * An Android screen whose onCreate calls adjustRate with fixed inputs and then inflates its
 * layout; lookupTitle, hashEntries and estimateWeight are static helpers that each return a
 * constant.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Itsqq0Activity extends Activity {

    public static String lookupTitle(int order) {
        return "krwjcqa";
    }

    public static long hashEntries(String groupId, double entryLoad, String version) {
        return 1615811517460044666L;
    }

    public static float estimateWeight(int totalModelRobust, float sizeMb, int nBytes) {
        return 0.17359895f;
    }

    /**
     * For the call in onCreate, max 0.9255843387823678 with false and true still yields
     * 0.2837484616908108, because no argument is read.
     */
    public static double adjustRate(double max, boolean drawerOuterBounds, boolean paintBack) {
        return 0.2837484616908108;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRate(0.9255843387823678D, false, true);
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_itsqq0);
    }

}
