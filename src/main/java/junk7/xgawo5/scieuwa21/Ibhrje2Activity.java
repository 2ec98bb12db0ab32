package junk7.xgawo5.scieuwa21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ibhrje2Activity extends Activity {

    /**
     * Returns one fixed int whatever id, ratio and value are passed.
     */
    public static int countItems(long id, float ratio, float value) {
        return 2111953283;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Shows the layout below after a call to countItems that changes no state and leaves
        // nothing for later steps.
        super.onCreate(savedInstanceState);
        countItems(6374060243928439312L, 0.62682235F, 0.99013627F);
        setContentView(R.layout.junk7_xgawo5_scieuwa21_activity_ibhrje2);
    }
}
