package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cfmktik6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearSelection();
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_cfmktik6);
    }

    /**
     * Empty body; this class holds no selection state to clear.
     */
    public static void clearSelection() {
    }

}
