/*
 * Screen that restores base state on creation and then inflates its own layout resource.
 */
package junk5.ynir7.muyckxbpvrjnf26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Frltkxkg4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_ynir7_muyckxbpvrjnf26_activity_frltkxkg4);
    }
    /**
     * Returns the same constant for every input, because none of the four arguments is read.
     */
    public static long mixSeed(boolean flag,long seed,String text,String otherText){return -542444201351941606l;}
}
