/*
 * An Activity whose onCreate does nothing beyond super.onCreate and setContentView. Its static
 * gallery helpers return fixed literals whatever the width, height or counts, and
 * applyGalleryFlags does no work.
 */
package junk3.jw8.nqxqs118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cxqucopsq2Activity extends Activity {
    public static double galleryRatio(long width, double height) { return 0.8837290489343831; }
    public static String galleryTitle(String label, float value) { return "tgitxasmai"; }
    public static double galleryWeight(long width, double height, int count, int highlight) { return 0.6288554782206482; }
    public static void applyGalleryFlags(boolean selected, boolean favorite, boolean hidden, boolean offline) { }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_jw8_nqxqs118_activity_cxqucopsq2);
    }
}
