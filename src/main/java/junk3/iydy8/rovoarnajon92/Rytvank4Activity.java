/*
 * An Activity that calls filterStrength with boost set and then inflates its layout. The three
 * helpers each return one literal, whatever the source, the channel count or the pair being
 * merged.
 */
package junk3.iydy8.rovoarnajon92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rytvank4Activity extends Activity {
    public static float filterStrength(double source, boolean boost, int channels) {
        return 0.60851574F;
    }
    public static int mergeIntPair(int a, int b) { return 1271436717; }
    public static double defaultFilterLevel() { return 0.7010300046346887; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        filterStrength(0.13600447022045226, true, 1328698898);
        setContentView(R.layout.junk3_iydy8_rovoarnajon92_activity_rytvank4);
    }
}
