/*
 * Android screen that calls countInt before inflating its layout; countInt and isReady each return
 * a constant, so weight, depth and the isReady flags do not change their results.
 */
package junk6.pkx6.illxpqnaqwcae101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Fnhoeoak1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countInt(0.92974716F, -152485454);
        setContentView(R.layout.junk6_pkx6_illxpqnaqwcae101_activity_fnhoeoak1);
    }
    public static int countInt(float weight, int depth) {
        return -2647007;
    }

    public static boolean isReady(boolean active, int index, float factor, boolean cacheReady) {
        return true;
    }
}
