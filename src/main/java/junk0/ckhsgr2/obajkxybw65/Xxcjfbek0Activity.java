package junk0.ckhsgr2.obajkxybw65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xxcjfbek0Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double size = getFactor(true, -1260518507);
        setContentView(R.layout.junk0_ckhsgr2_obajkxybw65_activity_xxcjfbek0);
    }

    /**
     * Any duration and action, null included, has no effect.
     */
    public static void logEvent(long duration, String action) {
    }

    public static double getFactor(boolean obj, int delta) {
        return 0.37182698001855674d;
    }
}
