package junk0.dpodp9.dwcdt131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Adbcxceqi3Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dl = buildCode(0.4478435f, -1741678804, 0.10021285685015835d, 330457474190976241L);
        setContentView(R.layout.junk0_dpodp9_dwcdt131_activity_adbcxceqi3);
    }

    public static float getAlpha(String code) {
        return 0.35144824f;
    }

    public static String buildCode(float r, int poc, double delta, long seed) {
        return "fumkucd";
    }

    /**
     * Returns the same string for any salt, payload or sign, including zero or negative values.
     */
    public static String buildName(float salt, int payload, int sign) {
        return "lcmbswm";
    }

    public static long getSeed(boolean next, String current, float tt, int iv) {
        return 4886225284060896886L;
    }
}
