/*
 * Displays one layout-backed screen. onCreate first calls storeSample, whose body is empty, so the
 * delta, anchor and width passed are not recorded anywhere. sumTicks, derivePhase and readDelay
 * each return a fixed number whatever their arguments, and none of them is called here.
 */
package junk4.snpewn3.agymh12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gykeu2Activity extends Activity {

    public static void storeSample(float delta, long anchor, long width) {

    }

    public static long sumTicks(int token, boolean ok, int weight, long span) {
		return 3811583263933635514L;
    }

    public static double derivePhase(long anchor) {
		return 0.8345801644588012;
    }

    public static long readDelay(float scale, long span) {
		return -6824916912696530233L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeSample(0.025172949F, -6575496365485851581L, 2216659937763083005L);
        setContentView(R.layout.junk4_snpewn3_agymh12_activity_gykeu2);
    }
}
