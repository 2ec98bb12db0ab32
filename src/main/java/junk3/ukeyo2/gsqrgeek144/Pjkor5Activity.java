/*
 * An activity that inflates its layout in onCreate and only then calls countGalleryItems. The
 * gallery helpers share no state: refreshGallery has an empty body and the others return fixed
 * values whatever they are given.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pjkor5Activity extends Activity {

    public static void refreshGallery(int total, double ratio, float weight) {}

    public static float computeThumbScale(int size, int retry) { return 0.8370502F; }

    public static int countGalleryItems(double score, long frames, String label) { return 1703613551; }

    public static int computeGalleryIndex(String label, double ratio) { return -758715253; }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_pjkor5);

        // This runs after setContentView, but because it reads and changes no views, its place in
        // onCreate does not matter.
        countGalleryItems(0.9950934146935095, 6086422744146681250L, "btftvxrh");
    }
}
