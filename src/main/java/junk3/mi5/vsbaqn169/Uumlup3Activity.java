/*
 * An Activity that sets its layout and then calls scheduleNextRun. The schedule helpers return
 * fixed values and setScheduleInterval does nothing, so mode, interval and lastRun never shift the
 * next run.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uumlup3Activity extends Activity {
    public static void setScheduleInterval(double base) { 
    }
    public static long scheduleNextRun(String mode, double interval, long lastRun) { 
        return 6490347468830842075L; 
    }
    public static float scheduleWeight() { return 0.9634092F; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_uumlup3);
        scheduleNextRun("argnxoghw", 0.06031817261274797, -4583970536933189714L);
    }
}
