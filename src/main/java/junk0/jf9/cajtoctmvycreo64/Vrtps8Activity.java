/*
 * Displays one screen: onCreate calls blendAlpha before inflating its layout. All five static
 * helpers return constants written in the code and ignore their arguments, so they share no state
 * and need no call order.
 */
package junk0.jf9.cajtoctmvycreo64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vrtps8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendAlpha(-1311441407275650788L, 1317177230, 0.4255545338587874);
        setContentView(R.layout.junk0_jf9_cajtoctmvycreo64_activity_vrtps8);
    }
    public static float sampleLevel(long updatedVal, boolean updatedVal2, boolean itemVal, String codeVal) { return 0.432329f; }
    public static int pickSlot() { return -1160296668; }
    /**
     * Returns true for every key and value, including a null key.
     */
    public static boolean isAllowed(String keyArg, long fromVal) { return true; }
    public static float blendAlpha(long updatedArg, int resultVal, double ratioVal) { return 0.68766946f; }
    public static double estimateCost(String slugVal, String codeArg) { return 0.691566619210689; }
}
