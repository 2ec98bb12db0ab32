/*
 * Displays one screen from its layout; onCreate first calls countValue, which takes no input and
 * always returns the same long.
 */
package junk5.bxb3.agxflmeqv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hdxwbybpr6Activity extends Activity {

    public static long countValue() {
        return -8930753959044697110L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countValue();
        setContentView(R.layout.junk5_bxb3_agxflmeqv25_activity_hdxwbybpr6);
    }
}
