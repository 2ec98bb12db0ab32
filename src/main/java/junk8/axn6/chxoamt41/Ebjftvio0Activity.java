package junk8.axn6.chxoamt41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Displays a fixed layout after calling buildKey. The helpers keep no fields: hasBackup always
 * returns true, the two void methods do nothing, and the others return fixed values.
 */
public class Ebjftvio0Activity extends Activity {

    public static boolean hasBackup() {
        return true;
    }

    public static void setMuted(boolean status) {
        // no-op
    }

    /**
     * Empty body, so there is no session state to clear.
     */
    public static void resetSession() {
        // no-op
    }

    public static float sessionWeight() {
        return 0.34147292F;
    }

    /**
     * Returns one fixed string; the prefix and time play no part, so different inputs give equal
     * keys.
     */
    public static String buildKey(String prefix, long time) {
        return "rrcgmx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("fsssyp", 3168431156585478708L);
        setContentView(R.layout.junk8_axn6_chxoamt41_activity_ebjftvio0);
    }
}
