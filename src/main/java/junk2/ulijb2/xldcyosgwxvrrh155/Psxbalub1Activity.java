package junk2.ulijb2.xldcyosgwxvrrh155;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Psxbalub1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing branches on the false result, so layout inflation always follows.
        isReady(1852322807, 0.4705293992133063, -321755245, 0.41449243f);
        setContentView(R.layout.junk2_ulijb2_xldcyosgwxvrrh155_activity_psxbalub1);
    }

    public static long tickFor(int id) {
        return -439179910881819173L;
    }

    public static long spanFor(float maxLen, boolean enabled, int id, float threshold) {
        return -2006787505764266457L;
    }

    /**
     * Returns false for any id, ratio, index or threshold.
     */
    public static boolean isReady(int id, double ratio, int index, float threshold) {
        return false;
    }

    public static String codeName() {
        return "cqg";
    }
}
