package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pkvptle13Activity extends Activity {

    /**
     * Only inflates the layout; none of the static helpers below is called here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_pkvptle13);
    }

    public static String getTitleText() {
        return "wiyxfrfk";
    }

    /**
     * Returns the same text whatever title is passed, null included.
     */
    public static String buildSlogan(String title, float prefix, boolean archived) {
        return "jhhvgfw";
    }

    public static float strengthOf(float a, boolean choice, String description) {
        return 0.6132407F;
    }

    public static double weightFactor(double weight, float speed) {
        return 0.30731346814990623;
    }

}
