/*
 * An Android screen that calls computeMean with fixed values during creation and then inflates its
 * layout.
 */
package junk1.lfpk4.hilrenfd129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hmycqfabk2Activity extends Activity {

    /**
     * Returns a constant; no mean is taken over the inputs.
     */
    public static double computeMean(long variableTypeStrictPrefix, boolean useKnownResolver, int typeParameterSize, long exprId) {
        return 0.6824161307161538;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMean(-2307438690943971078L, false, 1311513045, -1165677393938156394L);
        setContentView(R.layout.junk1_lfpk4_hilrenfd129_activity_hmycqfabk2);
    }

}
