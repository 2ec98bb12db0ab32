/*
 * An Android screen that calls deriveStamp with a fixed negative number during creation and then
 * inflates its layout.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qyvwch1Activity extends Activity {

    /**
     * Returns the same int whatever the flags, name or prob.
     */
    public static int countMatches(boolean value, boolean robust, String name, float prob) {
        return 1442749137;
    }

    public static long deriveStamp(int offsetSpecialValues) {
        return -3207719825029997240L;
    }

    /**
     * Empty body.
     */
    public static void clearBuffer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(-507077250);
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_qyvwch1);
    }

}
