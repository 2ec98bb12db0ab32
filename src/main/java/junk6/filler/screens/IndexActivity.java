/*
 * An Android screen that calls computeIndex during creation and then shows its layout.
 * computeIndex and getLimit return constants, so the index is not checked against the limit.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class IndexActivity extends Activity {
    public static int computeIndex(int position) {
        return 1133516618;
    }

    public static int getLimit() {
        return 373508750;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(202539686);
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_rmyfdy5);
    }


}
