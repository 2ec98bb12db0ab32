/*
 * Displays one screen from its layout resource, then calls computeMode. Both computeMode and
 * readLevel return negative int literals and take no input and no state.
 */
package junk3.ilhtj5.scetylhreldhee58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vqbaupv1Activity extends Activity {

    public static int computeMode() {
        return -2169414;
    }

    public static int readLevel() {
        return -2007537171;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ilhtj5_scetylhreldhee58_activity_vqbaupv1);

        Vqbaupv1Activity.computeMode();
    }
}
