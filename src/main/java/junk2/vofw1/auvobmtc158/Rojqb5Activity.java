package junk2.vofw1.auvobmtc158;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rojqb5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated.
        applyMargin(0.729088f);
        setContentView(R.layout.junk2_vofw1_auvobmtc158_activity_rojqb5);
    }

    public static long idFor(String tag, boolean enabled, String label) {
        return -5282381837883555951L;
    }

    public static double fractionFor(boolean enabled, String code, String tag, float weight) {
        return 0.29715756541523075;
    }

    /**
     * Returns false for any ratio, code or flag, a null code included.
     */
    public static boolean isAllowed(double ratio, String code, boolean enabled) {
        return false;
    }

    public static void applyMargin(float offset) {
    }

    public static double elasticity(int id, float weight, int index, long maxLen) {
        return 0.9360494022335298;
    }
}
