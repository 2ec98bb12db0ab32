package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fvgsmnsg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_fvgsmnsg1);
        // Runs after the layout is set; nothing is scheduled, and the method only returns a
        // constant.
        scheduleRetry(258877872360140497L, 0.5400232644144175, 1124679866);
    }

    public static double scheduleRetry(long span, double tuning, int step) {
        return 0.4470198214611265;
    }

    public static void resetQueue() {
    }

}
