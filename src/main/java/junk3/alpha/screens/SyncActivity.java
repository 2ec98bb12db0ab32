/*
 * Calls syncRange with a start, force flag and end before setting one layout; both helpers have
 * empty bodies, so order and values have no effect.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SyncActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncRange(7649267846662020554L,false,3531472012430581210L);
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_rubuv9);
    }


    public static void syncRange(long start, boolean force, long end) {
    }


    public static void applyAlpha(float alpha) {
    }

}
