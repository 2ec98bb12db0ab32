/*
 * An Activity that calls printJobId before setting its layout. printJobId returns the same value
 * for any source, and queuePrintJob has an empty body.
 */
package junk3.jw8.nqxqs118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qikwkpv0Activity extends Activity {
    public static long printJobId(long source) { return -5040818923893460322L; }
    public static void queuePrintJob(double threshold, long marker) { }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        printJobId(7801840271142497761L);
        setContentView(R.layout.junk3_jw8_nqxqs118_activity_qikwkpv0);
    }
}
