/*
 * Inflates a fixed layout on creation after calling a static state update with constant values.
 * Each static helper either has an empty body or returns one constant, so none of them holds state
 * between calls.
 */
package junk5.mj2.iukhs138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gtojso1Activity extends Activity {
    public static long getOffset(int length) {
        return -1790043767969256964L;
    }

    public static void updateState(boolean enabled, boolean value, float limit, long offset) {
    }

    public static void sendMessage(long offset, String payload, boolean enabled) {
    }

    public static void recordTime(long timestamp) {
    }

    public static int getLimit() {
        return -741343528;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(true, true, 0.573529f, -9143094211131112289L);
        setContentView(R.layout.junk5_mj2_iukhs138_activity_gtojso1);
    }
}
