/*
 * Displays one screen from its layout; mixValue and titleFor each return a constant regardless of
 * input.
 */
package junk5.bxb3.agxflmeqv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ixtpbmxx0Activity extends Activity {

    public static long mixValue(long number) {
        return -8031443336278055789L;
    }

    public static String titleFor(String text) {
        return "cptoatfny";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // titleFor returns the same string for any text, including null, since it never reads its
        // parameter.
        titleFor("lncpf");
        setContentView(R.layout.junk5_bxb3_agxflmeqv25_activity_ixtpbmxx0);
    }
}
