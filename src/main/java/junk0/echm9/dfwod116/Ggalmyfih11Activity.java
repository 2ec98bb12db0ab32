package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ggalmyfih11Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double loseOne = getDistance(0.1876223699726699d, -1059817975, true, "rnnd");
        setContentView(R.layout.junk0_echm9_dfwod116_activity_ggalmyfih11);
    }

    public static void reset() {
    }

    public static float getSpeed() {
        return 0.6192357f;
    }

    /**
     * The distance parameter is an int while the result is a double; neither it nor delta, y or sx
     * affects the value.
     */
    public static double getDistance(double delta, int distance, boolean y, String sx) {
        return 0.0954460650983242d;
    }
}
