/*
 * Activity that calls accepts with a fixed length and string before inflating its layout. The
 * index and alpha helpers return constants.
 */
package junk7.bpncga6.dtnlyvsowwqbw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lfurbrvu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accepts(0.8103602F, "sfxkkd");
        setContentView(R.layout.junk7_bpncga6_dtnlyvsowwqbw121_activity_lfurbrvu2);
    }

    public static int getIndex(String input, float length) {
        return 1734138106;
    }

    public static double getAlpha(int cost, int limit, double velocity) {
        return 0.6870258367459127;
    }

    /**
     * Rejects every input: the result is false whatever length or string is passed.
     */
    public static boolean accepts(float length, String input) {
        return false;
    }
}
