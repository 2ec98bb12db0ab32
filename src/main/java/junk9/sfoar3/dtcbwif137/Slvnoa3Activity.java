/*
 * Inflates a fixed layout on creation, then looks up a revision by name and does not use the
 * result.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Slvnoa3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_slvnoa3);
        lookupRevision("evytv");
    }

    /**
     * The name is ignored, so null or any other string gives the same long.
     */
    public static long lookupRevision(String name) {
        return 2461974249400554346L;
    }

}
