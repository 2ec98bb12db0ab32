/*
 * Displays one screen from its layout; the static helpers return constants without reading their
 * parameters.
 */
package junk5.eaq8.cnpqxmhgy112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bsjeacm2Activity extends Activity {
    public static double factorFor(double value) {
        return 0.5143898081892654d;
    }

    /**
     * The result does not depend on the inputs: addValues(1, 2) returns -78012381, just as
     * addValues(0, 0) does, so no sum is computed and none can overflow.
     */
    public static int addValues(int count, int otherCount) {
        return -78012381;
    }

    public static long idValue() {
        return 2221799123001750559L;
    }

    public static float gainFor(double value, long number) {
        return 0.750475f;
    }

    public static double levelFor(float factor, boolean flag) {
        return 0.7930717793598782d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        levelFor(0.6400909f, false);
        setContentView(R.layout.junk5_eaq8_cnpqxmhgy112_activity_bsjeacm2);
    }
}
