/*
 * Displays one screen by inflating its layout in onCreate. The five static helpers return fixed
 * long, string or double values whatever their arguments, so callers get identical results for
 * every input.
 */
package junk5.bxb3.agxflmeqv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eaostkv3Activity extends Activity {

    public static long offsetFor(long number, boolean flag, int count, String text) {
        return 8166310528529829706L;
    }

    public static long scaleValue(long number, double value, double otherValue) {
        return 7484381044798273022L;
    }

    public static String nameFor(boolean flag, double value, double otherValue, long number) {
        return "mvkvbawgkq";
    }

    public static double ratioFor(float factor, int count, double value) {
        return 0.7847965891928157d;
    }

    public static double weightFor(String text) {
        return 0.8625065132086761d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // nameFor reads none of its parameters, so these literal arguments have no influence on
        // the returned string.
        nameFor(false, 0.9987286753782385d, 0.4607519546105744d, -8478065413734970329L);
        setContentView(R.layout.junk5_bxb3_agxflmeqv25_activity_eaostkv3);
    }
}
