/*
 * Screen that sets its layout and then applies an edit with fixed brightness and altitude values.
 */
package junk7.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class EditActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sysyie7_ebcqe128_activity_yeivkd2);
        applyEdit(0.38529342f , 7.843415356331219E-1);
    }

    public static int getEditStep(boolean paragraph) {
        return 1495908417;
    }

    /**
     * Returns one long for any brightness or altitude and does not touch the layout, so calling it
     * after setContentView has no visible effect.
     */
    public static long applyEdit(float brightness , double altitude) {
        return 1977158624153243492L;
    }
}
