package junk2.vofw1.auvobmtc158;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lufjdlvqm3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored, so the call has no effect on the screen.
        seedFor(-3808658799240079045L, 0.05212802779455361, 312378070, -1070333803461523251L);
        setContentView(R.layout.junk2_vofw1_auvobmtc158_activity_lufjdlvqm3);
    }

    public static float baseScale() {
        return 0.86723447f;
    }

    public static float gainFor(int id, float gain, long score) {
        return 0.030555785f;
    }

    public static long seedFor(long seed, double offset, int maxLen, long index) {
        return 5507839201022195799L;
    }

    public static int countFor(String label, String key, long index) {
        return 223538679;
    }

    /**
     * Returns the same negative long for any threshold and index.
     */
    public static long deadlineFor(float threshold, float index) {
        return -9018175197195864223L;
    }
}
