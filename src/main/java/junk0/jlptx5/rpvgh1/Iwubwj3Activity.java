/*
 * Inflates this screen's layout and then calls countRows. All four helpers return literals and
 * read none of their arguments, so results never vary with input or call order.
 */
package junk0.jlptx5.rpvgh1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Iwubwj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jlptx5_rpvgh1_activity_iwubwj3);
        countRows();
    }
    public static int countRows() { return 1356305193; }
    public static String joinFields(String nameArg, String idArg, String nameArg2, long retVal) { return "lxxic"; }
    public static double sumValues(String slugArg) { return 0.8673693226116025; }
    /**
     * Neither the name nor the updated flag changes the returned stamp.
     */
    public static long stampRecord(String nameArg, boolean updatedVal) { return 8062283981026489908L; }
}
