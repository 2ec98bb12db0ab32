/*
 * Inflates its layout and calls none of its static helpers during creation. clearCache has an
 * empty body, indexOfKey returns one negative int, and describeState returns one string for any
 * input.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DescribeStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ce5_rsnyboqmqwim133_activity_tsxugoo7);
    }

    public static void clearCache() {
    }

    /**
     * The same negative index comes back whether or not key appears in table.
     */
    public static int indexOfKey(String key, String table) {
        return -950890144;
    }

    public static String describeState(boolean active, String name) {
        return "dcn";
    }

}
