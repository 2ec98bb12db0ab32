/*
 * An Android screen that calls render during creation and then sets its layout; two of its helpers
 * return constants and two have empty bodies.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ipmlra6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        render(0.8909701F, -532011288, 0.7165783F, 1992263660);
        setContentView(R.layout.junk8_tun9_svlew107_activity_ipmlra6);
    }

    public static float weight() {
        return 0.9600951F;
    }

    /**
     * The body is empty, so the two floats and two ints passed in have no effect.
     */
    public static void render(float width, int long1, float height, int long2) {
    }

    public static String subtitle() {
        return "qfdfjn";
    }

    /**
     * This body is also empty, so any value and scale are accepted and nothing changes.
     */
    public static void dispatch(int value, float scale) {
    }
}
