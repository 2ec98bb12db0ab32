/*
 * One screen whose onCreate reads a counter and then sets a fixed layout. Both static helpers
 * ignore their input and return fixed integers, and they share no state.
 */
package junk7.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CounterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCounter();
        setContentView(R.layout.junk7_nqwmsq1_bsqpjhkrxvo172_activity_krjxm9);
    }

    public static int getCounter() {
        return -1433264867;
    }

    public static int sumAmount(String part , double index) {
        return -154636692;
    }
}
