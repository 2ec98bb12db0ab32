/*
 * Inflates one layout, then calls getThreshold and discards the fixed float it returns.
 */
package junk6.lr0.ygiuroigu4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pxquediax7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_lr0_ygiuroigu4_activity_pxquediax7);

        // getThreshold reads no state, so calling it after setContentView has no effect on the
        // view.
        getThreshold();
    }

    public static float getThreshold() {
        return 0.08786696f;
    }
}
