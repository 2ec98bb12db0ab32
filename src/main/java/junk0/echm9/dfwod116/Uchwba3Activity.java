package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uchwba3Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_echm9_dfwod116_activity_uchwba3);
        boolean src = isAllowed(true, "gstk");
    }

    public static boolean isLocked(boolean table) {
        return true;
    }

    public static boolean isAllowed(boolean a, String t) {
        return true;
    }

    /**
     * Nothing is recorded; every argument, including a null payload, is ignored.
     */
    public static void recordEntry(long id, String payload, double guard, double extra2) {
    }

    public static boolean isValid(double left, double req, double cursor) {
        return false;
    }
}
