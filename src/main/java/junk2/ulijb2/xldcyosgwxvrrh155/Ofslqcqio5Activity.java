package junk2.ulijb2.xldcyosgwxvrrh155;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ofslqcqio5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageFor("lia", 748034801, true, 0.19805147628034447);
        setContentView(R.layout.junk2_ulijb2_xldcyosgwxvrrh155_activity_ofslqcqio5);
    }

    public static long stampFor(boolean enabled, float threshold) {
        return 6893030703174062962L;
    }

    public static float scoreFor(double offset, String label, float maxLen) {
        return 0.2687341f;
    }

    /**
     * Returns the same string literal whatever name is passed, null included.
     */
    public static String messageFor(String name, int id, boolean enabled, double threshold) {
        return "bplahaf";
    }
}
