/*
 * Shows one screen: onCreate calls scoreOf with fixed arguments and then inflates its layout;
 * countRows is not called here.
 */
package junk0.ekvo3.lasvkqdtboks130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wemtwu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf(false, "ocm", 4538933787652030607L, "dla");
        setContentView(R.layout.junk0_ekvo3_lasvkqdtboks130_activity_wemtwu8);
    }

    public static int countRows(float value, long limit, double timeoutMs) {
        return -1147580157;
    }

    /**
     * threshold is a boolean here; the same float comes back for every input.
     */
    public static float scoreOf(boolean threshold, String seed, long count, String tag) {
        return 0.39599955f;
    }
}
