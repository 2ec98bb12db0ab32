/*
 * Calls getList, which returns a fixed int that is ignored, then inflates this screen's layout in
 * onCreate.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qcuwqb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getList();
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_qcuwqb7);
    }

    public static int getList() { return 553048854; }

}
