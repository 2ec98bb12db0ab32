/*
 * An Android screen that calls checkConfig with fixed arguments during creation and then inflates
 * its layout; both static helpers return constants whatever they are given.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cgbjnmbi7Activity extends Activity {

    /**
     * Returns true for every combination of arguments, a null type included.
     */
    public static boolean checkConfig(long artifactId, float sizeMb, float bound, String type) {
        return true;
    }

    public static float readLimit() {
        return 0.38534033f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkConfig(4549125717377974790L, 0.36737192f, 0.91613305f, "uuwqwivyip");
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_cgbjnmbi7);
    }

}
