/*
 * Shows a fixed layout when the activity is created, after calling a static method whose body is
 * empty.
 */
package junk5.lwl0.ewiovrjlp86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Amjgqmle0Activity extends Activity {
    public static void noOp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp();
        setContentView(R.layout.junk5_lwl0_ewiovrjlp86_activity_amjgqmle0);
    }
}
