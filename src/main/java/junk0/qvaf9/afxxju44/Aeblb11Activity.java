package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Each activity inflates only its own layout; the helper calls beside it change no state.
 */
public class Aeblb11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_aeblb11);
    }

    /**
     * Has an empty body, so the flag argument is ignored and nothing changes.
     */
    public static void applyFlag(boolean flag) {
    }

}
