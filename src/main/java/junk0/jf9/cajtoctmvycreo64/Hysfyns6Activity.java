/*
 * Sets this screen's layout and then calls generateToken, which returns the same constant every
 * time. The other helpers also return literals regardless of input and hold no state, so they can
 * be called in any order.
 */
package junk0.jf9.cajtoctmvycreo64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hysfyns6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jf9_cajtoctmvycreo64_activity_hysfyns6);
        generateToken();
    }
    public static long generateToken() { return -7476598606926772389L; }
    public static int countResults() { return -1168923292; }
    public static String buildQuery(String idArg, double sizeVal, boolean amountVal) { return "prvq"; }
    public static float parseWeight(String tagVal) { return 0.3300513f; }
}
