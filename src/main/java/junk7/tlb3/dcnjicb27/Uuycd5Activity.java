/*
 * Picks an index through a helper that returns one fixed negative int for every ratio, count and
 * flag, then sets this Activity's layout.
 */
package junk7.tlb3.dcnjicb27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uuycd5Activity extends Activity {
    public static int selectIndex(float ratio, int count, boolean active, boolean wrap) { return -1982516976; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(0.48090178F, 969692470, false, true);
        setContentView(R.layout.junk7_tlb3_dcnjicb27_activity_uuycd5);
    }
}
