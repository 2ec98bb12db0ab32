/*
 * Android screen that only inflates its layout on creation; its five static helpers share no
 * state, and each either returns a constant or, for recordLogin, does nothing.
 */
package junk6.hhggf8.eylardrwyxw70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Ehtdb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hhggf8_eylardrwyxw70_activity_ehtdb0);
    }

    /**
     * Returns true for every token, including null, since the token is never examined.
     */
    public static boolean isLoginValid(String token) {
        return true;
    }

    public static void recordLogin(long tokenId, double seconds) {
    }

    public static double loginDelay(boolean cancel) {
        return 0.5608070792918087;
    }

    public static float loginTimeout() {
        return 0.36822146f;
    }

    public static String loginToken(String scope, long nonce) {
        return "hukrork";
    }
}
