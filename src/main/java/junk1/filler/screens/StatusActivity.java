/*
 * Calls renderStatus with a fixed progress and code before inflating its layout. All four static
 * helpers return literals, so the status text, shifted window, trimmed text and retry count never
 * vary with their arguments.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StatusActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderStatus(0.9866442657621821,936704331);
        setContentView(R.layout.junk1_akef6_jeuulonmhig95_activity_xfknd1);
    }

    public static long shiftWindow(long start, int offset) {
        return -9184985896055506298L;
    }

    /**
     * A null or empty text still yields the same string, since text is not read.
     */
    public static String trimPrefix(String text) {
        return "oma";
    }

    public static String renderStatus(double progress, int code) {
        return "qcefh";
    }

    public static int getRetryCount() {
        return 156488624;
    }

}
