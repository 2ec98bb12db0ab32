/*
 * Displays a screen from its layout resource. getIndex, isEnabledFlag and getBadgeText each return
 * a fixed literal and ignore any argument. onCreate calls getIndex and keeps nothing from it.
 */
package junk9.obrb1.pgcpbajpvg56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qivhotbe4Activity extends Activity {

    public static int getIndex() {
        return -1351712847;
    }

    public static boolean isEnabledFlag() {
        return true;
    }

    public static String getBadgeText(long step) {
        return "kamysssib";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getIndex();
        setContentView(R.layout.junk9_obrb1_pgcpbajpvg56_activity_qivhotbe4);
    }
}
