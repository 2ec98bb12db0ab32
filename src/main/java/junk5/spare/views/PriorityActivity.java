/*
 * An activity that calls mapCode during creation, discards the code and then sets its layout; the
 * four static helpers keep no state and return constants regardless of input.
 */
package junk5.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PriorityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(584808719, 0.23654658f, "jcu");
        setContentView(R.layout.junk5_kisu8_yqtgwwlb20_activity_quhpbw7);
    }

    public static int getPriority(boolean strict) {
        return 361552822;
    }

    public static int getCapacity() {
        return -292605194;
    }

    /**
     * Returns -122257452 for any strings and weight.
     */
    public static int compareText(String left, String right, double weight) {
        return -122257452;
    }

    public static int mapCode(int seed, float weight, String prefix) {
        return 651113818;
    }
}
