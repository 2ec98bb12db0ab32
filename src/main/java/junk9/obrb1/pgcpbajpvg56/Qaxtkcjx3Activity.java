/*
 * Displays a screen from its layout resource. showPanel, initPanel and updateLayout all have empty
 * bodies, so calling initPanel before setContentView prepares nothing.
 */
package junk9.obrb1.pgcpbajpvg56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qaxtkcjx3Activity extends Activity {

    public static void showPanel() {
    }

    public static void initPanel() {
    }

    public static void updateLayout(boolean input, float factor, String label, long total) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPanel();
        setContentView(R.layout.junk9_obrb1_pgcpbajpvg56_activity_qaxtkcjx3);
    }


}
