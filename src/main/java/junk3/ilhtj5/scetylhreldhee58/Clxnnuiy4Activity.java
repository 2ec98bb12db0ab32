/*
 * Displays one screen from its layout resource on creation, after calling isActive, which answers
 * true on every call.
 */
package junk3.ilhtj5.scetylhreldhee58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Clxnnuiy4Activity extends Activity {
    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Clxnnuiy4Activity.isActive();

        setContentView(R.layout.junk3_ilhtj5_scetylhreldhee58_activity_clxnnuiy4);
    }
}
