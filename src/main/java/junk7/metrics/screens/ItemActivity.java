/*
 * One screen that builds an item description before inflating its layout. Both static helpers
 * return values that do not depend on their arguments, and neither keeps state.
 */
package junk7.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ItemActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(5665585163977047140L , -1242077103 , "egvrheig" , -6374602713870548758L);
        setContentView(R.layout.junk7_nqwmsq1_bsqpjhkrxvo172_activity_ihfllnycj7);
    }

    /**
     * Returns the same string for every input, including a null immediate, since no argument is
     * read.
     */
    public static String describeItem(long author , int priority , String immediate , long originator) {
        return "sjjxad";
    }

    public static float measureWeight(int suffix , boolean light) {
        return 0.08954251f;
    }
}
