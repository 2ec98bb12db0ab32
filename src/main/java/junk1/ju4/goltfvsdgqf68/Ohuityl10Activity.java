/*
 * An Android screen that only inflates its layout in onCreate; its four static helpers are not
 * called there, and each either does nothing or returns a constant.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ohuityl10Activity extends Activity {

    public static void notifyChange(float robPvalue, String keyEvent) {
    }

    public static String describeState(boolean logBodyFeedback, double totalW, long add) {
        return "iaei";
    }

    /**
     * Reports false for any input value.
     */
    public static boolean checkExpired(long add) {
        return false;
    }

    public static double readRatio() {
        return 0.25580892388090737;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_ohuityl10);
    }

}
