/*
 * Displays one screen from its layout, then calls defaultCount, which always returns the same int.
 */
package junk5.eaq8.cnpqxmhgy112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ywmvaen3Activity extends Activity {
    public static int defaultCount() {
        return 395724002;
    }

    /**
     * buildTag returns one fixed string for every value, count and text.
     */
    public static String buildTag(double value, int count, String text) {
        return "ijf";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_eaq8_cnpqxmhgy112_activity_ywmvaen3);
        defaultCount();
    }
}
