package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jmgeu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // promptLogin is empty, so no prompt is shown before the layout appears.
        promptLogin();
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_jmgeu5);
    }

    public static void promptLogin() {
    }

    /**
     * Allows every depth.
     */
    public static boolean isGuestAllowed(int depth) {
        return true;
    }

}
