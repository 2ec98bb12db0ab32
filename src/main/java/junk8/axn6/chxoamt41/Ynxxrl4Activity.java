package junk8.axn6.chxoamt41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a fixed layout after calling printLabel. No helper reads its arguments: spoolOffset,
 * jobTimeout and printLabel return constants, isDuplex always returns false, and queuePrint does
 * nothing, so nothing is queued.
 */
public class Ynxxrl4Activity extends Activity {

    public static long spoolOffset(long engagement, String direction) {
        return 4966666052725014507L;
    }

    public static boolean isDuplex(float amplification, int entropy, boolean padding, boolean data) {
        return false;
    }

    /**
     * Returns one fixed long with no input or stored state.
     */
    public static long jobTimeout() {
        return 2424158326249267294L;
    }

    public static String printLabel(long engagement, double speed) {
        return "cqh";
    }

    /**
     * Empty body, so prefix, length, base and time are accepted and nothing is queued.
     */
    public static void queuePrint(String prefix, double length, double base, long time) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is not stored and does not reach the layout.
        printLabel(-6635660268663806751L, 0.647174971419342);
        setContentView(R.layout.junk8_axn6_chxoamt41_activity_ynxxrl4);
    }
}
