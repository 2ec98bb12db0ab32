/*
 * An Activity that calls viewerCaption before setting its layout. The caption and zoom helpers
 * return fixed values that do not depend on the label, the value or the dark flag.
 */
package junk3.jw8.nqxqs118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Emstldwpj1Activity extends Activity {
    public static String viewerCaption(double value, String label) { return "xgiorikil"; }
    public static float viewerZoom(boolean dark) { return 0.10878074F; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        viewerCaption(0.6127994078183789, "nfbaw");
        setContentView(R.layout.junk3_jw8_nqxqs118_activity_emstldwpj1);
    }
}
