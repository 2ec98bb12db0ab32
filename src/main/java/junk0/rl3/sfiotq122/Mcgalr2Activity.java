package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mcgalr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_mcgalr2);
    }

    /**
     * Always due, whatever timer, elapsed and amount hold.
     */
    public static boolean isDue(long timer, int elapsed, double amount) {
        return true;
    }

    /**
     * Same interval on every call.
     */
    public static long getReminderInterval() {
        return 1262815419624273317L;
    }

}
