/*
 * Android screen whose onCreate feeds two floats and a weight into applyFilter, which has an empty
 * body, and then sets its layout. Of the other four static helpers, loadBatch does nothing and the
 * rest return constants independent of their arguments.
 */
package junk6.gainbb4.rqrrfdx75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Ahgkwohx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float first = 0.08098847f;

        float second = 0.86445916f;

        double weight = 0.9257377094337644;

        applyFilter(first, second, weight);
        setContentView(R.layout.junk6_gainbb4_rqrrfdx75_activity_ahgkwohx2);
    }

    public static void loadBatch(float first, long size, float second) {
    }

    /**
     * A total of zero is fine here because neither argument is read.
     */
    public static float readProgress(int index, long total) {
        return 0.9349006f;
    }

    public static float scoreItem(float base, long id, int rank, String label) {
        return 0.40778607f;
    }

    public static void applyFilter(float first, float second, double weight) {
    }

    public static String describeSource(int index, String name, boolean verbose, long id) {
        return "nrpsrva";
    }
}
