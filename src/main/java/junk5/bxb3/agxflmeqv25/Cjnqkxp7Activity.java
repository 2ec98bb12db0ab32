/*
 * Displays one screen from its layout; labelFor returns the same string for any input, and
 * onCreate calls it once before inflating the layout.
 */
package junk5.bxb3.agxflmeqv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cjnqkxp7Activity extends Activity {

    public static String labelFor(float factor, long number, String text) {
        return "wtx";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        labelFor(0.5475051f, -8161313434976755198L, "kdhibndqi");
        setContentView(R.layout.junk5_bxb3_agxflmeqv25_activity_cjnqkxp7);
    }
}
