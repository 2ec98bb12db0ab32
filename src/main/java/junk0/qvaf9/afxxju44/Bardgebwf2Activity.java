package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bardgebwf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(-750669788498595188L, 15893349891774833L, "kevj");
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_bardgebwf2);
    }

    /**
     * Always returns the same fixed label.
     */
    public static String getDefaultLabel() {
        return "qwoigbqdwc";
    }

    /**
     * Empty body: the seed, start and slot arguments are accepted but never read.
     */
    public static void applyConfig(long seed, long seedStart, String slotId) {
    }

}
