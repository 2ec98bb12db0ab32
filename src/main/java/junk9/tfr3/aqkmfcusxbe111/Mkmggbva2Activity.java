/*
 * Sets a fixed layout, then computes a blended rate whose constant result is not kept. The repeat
 * counter is not called here.
 */
package junk9.tfr3.aqkmfcusxbe111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mkmggbva2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_tfr3_aqkmfcusxbe111_activity_mkmggbva2);
        // The result is not stored, so this call has no effect on the activity's state or views.
        computeBlendedRate(0.23457179590830912, "rcoqu", 0.8074511120641927, 1766659270);
    }

    /**
     * A null text causes no error, since the string is not read; the threshold also does not
     * change the count.
     */
    public static int countRepeats(String text,
                            double threshold) {
        return -761270418;
    }

    public static double computeBlendedRate(double baseRate,
                                     String label,
                                     double extraRate,
                                     int count) {
        return 0.05653694330343495;
    }

}
