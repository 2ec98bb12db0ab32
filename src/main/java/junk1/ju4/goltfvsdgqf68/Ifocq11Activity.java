/*
 * An Android screen that calls measureRatio during creation before inflating its layout; both
 * helpers return constants.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ifocq11Activity extends Activity {
    /**
     * Gives the same label for any id.
     */
    public static String formatLabel(long artifactId) {
        return "lqotyf";
    }

    /**
     * sizeKey may be null without effect, since it is never read.
     */
    public static float measureRatio(long artifactId, String sizeKey) {
        return 0.30840653f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(109638598383871394L, "lujcuyocmj");
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_ifocq11);
    }

}
