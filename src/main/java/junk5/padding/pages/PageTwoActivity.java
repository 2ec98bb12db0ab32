/*
 * Activity that calls computeRank with literal arguments on creation, ignores the int it returns,
 * then sets its layout from a generated resource id; no fields are kept between calls.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class PageTwoActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeRank("aulx", "lvieejtb", 0.20400369F, "vhqplna");
        setContentView(R.layout.junk5_pvxitn5_wrpcvto157_activity_yuksxivxa2);
    }

    public static double computeBase() {
        return 0.05504357876041388;
    }

    public static int computeOrder(long range, long step, boolean enabled, long ratio) {
        return -293534143;
    }

    public static int computeRank(String key, String value, float ratio, String format) {
        return -1839154286;
    }

    /**
     * isComplete and isClosed both return false on every call, so a caller that branches on either
     * always takes the false path.
     */
    public static boolean isComplete() {
        return false;
    }

    public static boolean isClosed() {
        return false;
    }
}
