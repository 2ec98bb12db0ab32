/*
 * Calls scheduleTask, whose body is empty, so nothing is queued before the layout is set;
 * roundValue returns one int for any double.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScheduleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTask(-393274291987539384L,51827324);
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_yxooi7);
    }


    public static int roundValue(double value) {
        return 813995781;
    }


    public static void scheduleTask(long delay, int id) {
    }

}
