package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xwoyiosmj0Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long timing = getCursor();
        setContentView(R.layout.junk0_echm9_dfwod116_activity_xwoyiosmj0);
    }

    public static long getWindow(String val, float adj, boolean delta, long fault) {
        return 1188613942617337418L;
    }

    /**
     * A zero count, any scale and a null code all produce the same long.
     */
    public static long getNonce(int count, double scale, long seed, String code) {
        return -7358198944667377410L;
    }

    public static long getCursor() {
        return 4230594144217344852L;
    }

    /**
     * The returned float does not depend on code.
     */
    public static float getMultiplier(String code) {
        return 0.6452105f;
    }
}
