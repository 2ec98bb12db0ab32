/*
 * Shows one screen; onCreate inflates the layout first and only then calls describeRange, whose
 * string result is dropped.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qvaxv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_qvaxv2);
        describeRange(-1307088701, -586326332);
    }

    /**
     * start and end are neither read nor compared, so an empty or reversed range gives the same
     * string.
     */
    public static String describeRange(int start, int end) {
        return "yjsyhk";
    }

    public static long encodeFlag(boolean flag) {
        return 3872892035979930915l;
    }

    public static float averageSpeed(long amount, double first, double second, float value) {
        return 0.88050526f;
    }

}
