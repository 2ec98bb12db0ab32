/*
 * Displays one screen from its layout; codeValue and countFor return fixed ints regardless of
 * input.
 */
package junk5.eaq8.cnpqxmhgy112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cokqnfr9Activity extends Activity {
    public static int codeValue() {
        return 781810079;
    }

    public static int countFor(double value, long number, double otherValue, long otherNumber) {
        return 578079975;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // countFor ignores all four arguments, so this call returns 578079975 and alters no state
        // before the layout is inflated.
        countFor(0.4529507548112881d, 7185748512811051123L, 0.6395602975178065d, 5243883761470434958L);
        setContentView(R.layout.junk5_eaq8_cnpqxmhgy112_activity_cokqnfr9);
    }
}
