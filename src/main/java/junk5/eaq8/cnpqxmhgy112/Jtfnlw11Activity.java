/*
 * Displays one screen from its layout, then calls lengthFor, which returns a fixed float without
 * reading the text.
 */
package junk5.eaq8.cnpqxmhgy112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jtfnlw11Activity extends Activity {
    public static float lengthFor(String text) {
        return 0.009339333f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_eaq8_cnpqxmhgy112_activity_jtfnlw11);
        lengthFor("kqxpsihdet");
    }
}
