/*
 * Calls fetchOffset with a fixed sequence, then inflates its layout.
 */
package junk5.bqx2.cwhjera132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Okqsxena0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchOffset(-147035053);
        setContentView(R.layout.junk5_bqx2_cwhjera132_activity_okqsxena0);
    }

    /**
     * Gives -4993287251907597128L for any sequence, including zero or negative ones.
     */
    public static long fetchOffset(int sequence) { return -4993287251907597128L; }
}
