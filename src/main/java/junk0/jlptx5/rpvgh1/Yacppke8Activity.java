/*
 * Calls addOffsets before setting the layout. addOffsets returns a constant and does no
 * arithmetic, so its two negative arguments cannot overflow.
 */
package junk0.jlptx5.rpvgh1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yacppke8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addOffsets(-790579521, -1194809240);
        setContentView(R.layout.junk0_jlptx5_rpvgh1_activity_yacppke8);
    }
    public static int addOffsets(int sizeArg, int tagArg) { return 1097052119; }
}
