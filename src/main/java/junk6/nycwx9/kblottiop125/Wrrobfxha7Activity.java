/*
 * Android screen that inflates its layout and then calls joinInt with four literal arguments; both
 * static helpers ignore their parameters and return fixed values.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Wrrobfxha7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_wrrobfxha7);
        // Runs after setContentView; the int it returns is not kept.
        joinInt("depqh", "htnnhwun", 0.7065224360880521, "raqhpiv");
    }
    public static long spanLong(float factor, boolean reverse) {
        return 3044816967256598435L;
    }

    public static int joinInt(String textValue, String labelValue, double incrementValue, String groupValue) {
        return 377568305;
    }
}
