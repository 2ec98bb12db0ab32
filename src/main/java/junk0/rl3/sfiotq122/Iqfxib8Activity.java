package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Iqfxib8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_iqfxib8);
    }

    /**
     * Same rating for every symbol and speed.
     */
    public static double rateSymbol(String symbol, int speed) {
        return 0.782884536458016;
    }

    /**
     * Returns false for any input.
     */
    public static boolean shouldStamp(String first, boolean fallback, int bias, String termA) {
        return false;
    }

    /**
     * Always false for any scale, title, mix or ms.
     */
    public static boolean isTextVisible(double scale, String title, float mix, double ms) {
        return false;
    }

    public static String getWatermarkText() {
        return "tnbthepwi";
    }

    public static float opacityFor(String message, double bias, int speed) {
        return 0.07403523F;
    }

}
