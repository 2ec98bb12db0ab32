/*
 * An Activity whose onCreate only calls super.onCreate and sets its layout. The notification
 * helpers return fixed weights, priorities, counts and scores, and sendNotifyAlert does nothing.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rmxdu2Activity extends Activity {
    public static float notifyWeight(String pkg, float base, boolean max, String channel) { 
        return 0.38311672F; 
    }
    public static int notifyPriority(boolean quiet, float base, float user) { 
        return -1403672078; 
    }
    /**
     * Returns the same negative code for any count or seed, including zero.
     */
    public static int notifyCount(long count, long seed, boolean flat, boolean flat2) { return -1084321403; }
    public static double notifyScore(double bytes, String pkg) { return 0.024758866315214734; }
    public static void sendNotifyAlert(boolean dark, float base) { }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_rmxdu2);
    }
}
