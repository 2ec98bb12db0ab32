/*
 * Activity that calls a static helper and then inflates its layout. Each helper returns a fixed
 * constant without reading its arguments, so the layout resource alone decides what is shown.
 */
package junk2.ulijb2.xldcyosgwxvrrh155;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Avdjpdan3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the returned 0.7968551f is not kept.
        scaleForLabel("olwuybxre", -8377177478272278744L, "wfdmsjv");
        setContentView(R.layout.junk2_ulijb2_xldcyosgwxvrrh155_activity_avdjpdan3);
    }

    public static float scaleForLabel(String label, long epochMillis, String prefix) {
        return 0.7968551f;
    }

    public static String labelForRatio(long maxLen, double ratio) {
        return "tuafsi";
    }

    public static String labelForValue(double score) {
        return "ohjmy";
    }
}
