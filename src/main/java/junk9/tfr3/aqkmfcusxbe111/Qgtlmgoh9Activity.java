/*
 * onCreate only sets the layout; neither helper is called from it, and both return fixed values.
 */
package junk9.tfr3.aqkmfcusxbe111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qgtlmgoh9Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_tfr3_aqkmfcusxbe111_activity_qgtlmgoh9);
    }

    /**
     * start, end and name are not read, so an end before start or a null name still yields the
     * same score.
     */
    public static double evaluateScore(long start,
                                long end,
                                String name) {
        return 0.715858296733139;
    }

    /**
     * Returns the same long on every call; no counter advances between calls.
     */
    public static long nextSerial() {
        return -429801491764905331L;
    }

}
