/*
 * Displays one screen from its layout; storeItem and sendMessage have empty bodies, while the
 * other helpers return constants.
 */
package junk5.eaq8.cnpqxmhgy112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jjugiq1Activity extends Activity {

    public static void storeItem(double value, int count, long number, boolean flag) {
    }

    public static double qualityFor(boolean flag, double value) {
        return 0.6590653420509348d;
    }

    public static long tokenValue(double value) {
        return -4968731946832660547L;
    }

    public static void sendMessage(double value, String text) {
    }

    public static float weightFor(long number) {
        return 0.9100796f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // sendMessage does nothing with its value or text, so no message leaves this screen before
        // the layout is set.
        sendMessage(0.6906436606171011d, "rwom");
        setContentView(R.layout.junk5_eaq8_cnpqxmhgy112_activity_jjugiq1);
    }
}
