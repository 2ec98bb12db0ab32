package junk5.ynir7.muyckxbpvrjnf26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vmodbfph1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        checkLimit(0.8302101217230357d);
        setContentView(R.layout.junk5_ynir7_muyckxbpvrjnf26_activity_vmodbfph1);
    }
    /**
     * Returns false for any limit, so the check in onCreate never passes.
     */
    public static boolean checkLimit(double limit){return false;}
}
