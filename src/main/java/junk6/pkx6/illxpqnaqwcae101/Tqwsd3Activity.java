/*
 * Android screen that calls paddingFloat before inflating its layout; its four static helpers are
 * stateless and return constants, and the value from paddingFloat is discarded.
 */
package junk6.pkx6.illxpqnaqwcae101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Tqwsd3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paddingFloat(0.11501175F, "erdo", false);
        setContentView(R.layout.junk6_pkx6_illxpqnaqwcae101_activity_tqwsd3);
    }
    public static double opacityDouble(boolean active, boolean ready, double offset, float weight) {
        return 0.8998432911142638;
    }

    public static int indexInt() {
        return -1480587246;
    }

    /**
     * Returns the same float for any inputs; null strings and a zero countValue are accepted
     * because none of the parameters is read.
     */
    public static float marginFloat(boolean activeFlag, String sourceValue, long countValue, String messageValue) {
        return 0.025111556F;
    }

    public static float paddingFloat(float incrementValue, String groupValue, boolean readyFlag) {
        return 0.6217397F;
    }
}
