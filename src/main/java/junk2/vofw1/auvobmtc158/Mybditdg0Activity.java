package junk2.vofw1.auvobmtc158;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mybditdg0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(1677388868, -7788782527749899637L, -4633175286004952594L, false);
        setContentView(R.layout.junk2_vofw1_auvobmtc158_activity_mybditdg0);
    }

    public static double rateFor(int index, long maxLen, long threshold, boolean ready) {
        return 0.8225513461646949;
    }

    public static double shareFor(int maxLen, String label) {
        return 0.4056120290774098;
    }

    /**
     * Gives 0.6977961246100349 for any label, null included.
     */
    public static double priceFor(String label) {
        return 0.6977961246100349;
    }

    public static String keyFor(long maxLen) {
        return "xvkjhrojmf";
    }

    /**
     * Takes no clock reading; the value is a fixed negative long.
     */
    public static long epochTicks() {
        return -1264299007735678157L;
    }
}
