/*
 * Displays one screen from its layout resource on creation, after calling buildPrefix. The name,
 * prefix, suffix and padding helpers return literals fixed in code and do not combine their
 * inputs. So buildName gives the same string for any value or limit, and isHidden is always false.
 */
package junk3.ilhtj5.scetylhreldhee58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lbltqekll3Activity extends Activity {

    public static String buildName(String value, int limit) {
        return "meac";
    }

    public static boolean isHidden() {
        return false;
    }

    public static String readSuffix() {
        return "nti";
    }

    public static String buildPrefix(int count) {
        return "bswgyalhsp";
    }

    public static float readPadding(long offset, String value, int count, int count2) {
        return 0.2602473f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Lbltqekll3Activity.buildPrefix(-1002176497);

        setContentView(R.layout.junk3_ilhtj5_scetylhreldhee58_activity_lbltqekll3);
    }
}
