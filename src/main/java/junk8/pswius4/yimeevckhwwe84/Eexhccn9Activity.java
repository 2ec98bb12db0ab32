/*
 * An Android screen that calls isReady during onCreate and then inflates its layout resource.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eexhccn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-6895669123555724808L, false);
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_eexhccn9);
    }

    /**
     * Returns true for every stamp, whether required is true or false, so no input makes it report
     * not ready.
     */
    public static boolean isReady(long stamp, boolean required) {
        return true;
    }
}
