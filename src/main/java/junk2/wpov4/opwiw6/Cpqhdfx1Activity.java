package junk2.wpov4.opwiw6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cpqhdfx1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wpov4_opwiw6_activity_cpqhdfx1);
        scaleFor(-1752449035488283125L);
    }

    /**
     * The threshold is never read; any long, including a negative one, gives the same result.
     */
    public static double scaleFor(long threshold) {
        return 0.4870625042382497;
    }
}
