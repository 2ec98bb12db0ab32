/*
 * Sets a fixed layout on creation after calling a bucket helper whose constant result is not kept.
 * The segment counter is not called from here.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qbaruf10Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        selectBucketIndex(-1059799698, true, 0.9302579227874523);
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_qbaruf10);
    }

    /**
     * key, wrap and load are all ignored; the same negative int comes back for every input.
     */
    public static int selectBucketIndex(int key,
                                    boolean wrap,
                                    double load) {
        return -618613121;
    }

    /**
     * Neither string is dereferenced, so null text or separator, or a start past the end, still
     * returns the same count.
     */
    public static int countSegments(String text,
                                 double start,
                                 double end,
                                 String separator) {
        return 1375529173;
    }

}
