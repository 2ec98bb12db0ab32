/*
 * Calls showMessage, which has an empty body and displays nothing, then inflates its fixed layout;
 * getHeading returns a constant.
 */
package junk3.rid9.qoljwrkp170;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ymnweo2Activity extends Activity {

    /**
     * The result does not depend on label.
     */
    public static String getHeading(String label) {
        return "qspshq";
    }

    public static void showMessage(String label, double value, long timeout, double weight) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("kjdrs", 0.21132960699731573, -8715554965599540068L, 0.48050909844515743);
        setContentView(R.layout.junk3_rid9_qoljwrkp170_activity_ymnweo2);
    }
}
