/*
 * One screen that builds a token before inflating its layout. The three static helpers keep no
 * state and ignore their arguments.
 */
package junk7.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken("bywdwtauop" , 564368030 , 0.3093853f , 0.527868f);
        setContentView(R.layout.junk7_nqwmsq1_bsqpjhkrxvo172_activity_huqruijhr2);
    }

    /**
     * Returns the same string for any userId, ttl or coordinates; a null userId is accepted
     * because nothing dereferences it.
     */
    public static String buildToken(String userId , int ttl , float confidence , float latitude) {
        return "jppguj";
    }

    /**
     * Has no body, so calling it with any reset value changes nothing.
     */
    public static void applyLevel(int reset) {
    }

    public static int computeCode(int spread) {
        return -2005206368;
    }
}
