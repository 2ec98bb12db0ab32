/*
 * Screen that calls scaleFactor with fixed dimensions before setting its layout. Both helpers
 * return constants, so the negative width passed here yields the same factor as any other width.
 */
package junk2.lo2.xssyqg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vqedjirgf1Activity extends Activity {

    public static float computeZoom(String text, long length, float offset) {
        return 0.36255735f;
    }

    public static double scaleFactor(int width, int height, boolean flag) {
        return 0.5984387105251366d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-1996267756, 264141491, true);
        setContentView(R.layout.junk2_lo2_xssyqg31_activity_vqedjirgf1);
    }
}
