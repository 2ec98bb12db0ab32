/*
 * An Android screen that calls measureGain during creation and then shows its layout. Every helper
 * returns a literal, so pickIndex gives the same long for any count, including zero, and for any
 * wrap or reverse setting.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class GainActivity extends Activity {
    public static long pickIndex(int count, boolean wrap, boolean reverse) {
        return -8518126808704885861L;
    }

    public static double sampleRate() {
        return 0.2918938505744202;
    }

    public static String describeValue(double value) {
        return "uqpxnxcj";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measureGain takes no input and returns one fixed float, which is not stored.
        measureGain();
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_fpassvx0);
    }

    public static float measureGain() {
        return 0.834607f;
    }

    public static String getFooter() {
        return "umcbnnhm";
    }


}
