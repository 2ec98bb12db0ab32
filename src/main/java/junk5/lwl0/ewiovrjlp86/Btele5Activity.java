/*
 * Inflates a fixed layout on creation, first passing false to a static method whose empty body
 * ignores its argument.
 */
package junk5.lwl0.ewiovrjlp86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Btele5Activity extends Activity {
    public static void noOp(boolean value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp(false);
        setContentView(R.layout.junk5_lwl0_ewiovrjlp86_activity_btele5);
    }
}
