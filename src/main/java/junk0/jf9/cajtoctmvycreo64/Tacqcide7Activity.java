/*
 * After inflating its layout, onCreate calls weighPair. Both helpers return fixed numbers and
 * never read their parameters, so results are identical for any input.
 */
package junk0.jf9.cajtoctmvycreo64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tacqcide7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jf9_cajtoctmvycreo64_activity_tacqcide7);
        weighPair("xspihqu", "oes", -77172805);
    }
    /**
     * A null string argument raises no exception, because neither string is dereferenced.
     */
    public static double weighPair(String slugArg, String slugArg2, int dataVal) { return 0.6461418239026768; }
    public static int countMatches(float countArg, String indexVal, long updatedVal) { return -431283756; }
}
