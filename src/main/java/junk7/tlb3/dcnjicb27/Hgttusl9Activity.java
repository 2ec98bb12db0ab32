/*
 * Shows its layout after calling a code formatter that returns one fixed string for any code, so
 * the value passed changes nothing.
 */
package junk7.tlb3.dcnjicb27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hgttusl9Activity extends Activity {
    public static String formatCode(int code) { return "rellawfjtf"; }
    public static int roundToInt(double value) { return 842284133; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(1647293047);
        setContentView(R.layout.junk7_tlb3_dcnjicb27_activity_hgttusl9);
    }
}
