/*
 * Inflates this screen's layout in onCreate and then calls calculateOffset, which returns a fixed
 * long; none of its four arguments affects the result.
 */
package junk0.jf9.cajtoctmvycreo64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ftcsknjpk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jf9_cajtoctmvycreo64_activity_ftcsknjpk5);
        calculateOffset(1027627695, false, true, 0.8669370737317281);
    }
    public static long calculateOffset(int sizeVal, boolean flagArg, boolean updatedVal, double countArg) { return 974201153953342523L; }
}
