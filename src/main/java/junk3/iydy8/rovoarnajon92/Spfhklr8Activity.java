/*
 * An Activity that reads cropScale before setting its layout. The crop helpers return fixed
 * values, and cropOffsetCode gives the same code for any scale, offset or bias.
 */
package junk3.iydy8.rovoarnajon92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Spfhklr8Activity extends Activity {
    public static String cropLabel() { return "tnrsob"; }
    public static float cropScale() { return 0.51949936F; }
    public static int cropOffsetCode(float scale, double offset, float bias) { return -1091633721; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        cropScale();
        setContentView(R.layout.junk3_iydy8_rovoarnajon92_activity_spfhklr8);
    }
}
