/*
 * An Activity that calls editorBrightness before setting its layout. Each of the three editor
 * helpers returns one literal, so brightness, effect code and default contrast are the same for
 * every seed, ratio or preset.
 */
package junk3.jw8.nqxqs118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ooqgvngbd4Activity extends Activity {
    public static float editorBrightness(double value) { return 0.21047527F; }
    public static int editorEffectCode(boolean grayscale, long seed, float ratio, String preset) { return -1246166622; }
    public static double editorDefaultContrast() { return 0.9796313311175822; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        editorBrightness(0.05889164388574042);
        setContentView(R.layout.junk3_jw8_nqxqs118_activity_ooqgvngbd4);
    }
}
