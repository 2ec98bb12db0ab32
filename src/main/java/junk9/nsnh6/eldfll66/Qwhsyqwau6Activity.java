/*
 * Displays a screen from its layout resource after calling describeMode, which returns a fixed
 * string whatever value it gets; that string is not kept.
 */
package junk9.nsnh6.eldfll66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qwhsyqwau6Activity extends Activity {

    public static String describeMode(double value) {
        return "baqrvllk";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        describeMode(0.8733496838993812);
        setContentView(R.layout.junk9_nsnh6_eldfll66_activity_qwhsyqwau6);
    }
}
