package junk2.ulijb2.xldcyosgwxvrrh155;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nupfvqblv2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ulijb2_xldcyosgwxvrrh155_activity_nupfvqblv2);
        isAboveThreshold(0.4159166585729729);
    }

    public static double blendRatio(double weight, double offset) {
        return 0.8225565783052903;
    }

    public static String labelForFlag(boolean enabled) {
        return "rdokre";
    }

    /**
     * The threshold is not compared to anything, so the result is true for any value, NaN
     * included.
     */
    public static boolean isAboveThreshold(double threshold) {
        return true;
    }
}
