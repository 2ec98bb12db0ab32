package junk2.ulijb2.xldcyosgwxvrrh155;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mguaxl4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ulijb2_xldcyosgwxvrrh155_activity_mguaxl4);
        // Runs after setContentView, but the returned title is not applied to any view.
        defaultTitle();
    }

    public static float weightFor(double ratio, String label) {
        return 0.014303923f;
    }

    public static String defaultTitle() {
        return "kfewsipxyq";
    }

    public static float ratioFor(long maxLen, double ratio) {
        return 0.16758305f;
    }

    public static float offsetFor(int offset) {
        return 0.048531115f;
    }

    /**
     * Returns true for any inputs, including a null label.
     */
    public static boolean isEnabled(String label, float offset, long maxLen, float ratio) {
        return true;
    }
}
