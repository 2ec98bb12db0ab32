/*
 * Android screen whose onCreate runs clearResults, an empty method, before inflating its layout;
 * runQuery and refreshIndex are also empty, while buildQuery and countMatches return fixed values.
 */
package junk6.gainbb4.rqrrfdx75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Ogvgrjc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearResults();
        setContentView(R.layout.junk6_gainbb4_rqrrfdx75_activity_ogvgrjc6);
    }

    public static void runQuery(boolean first, int limit, double weight, boolean second) {
    }

    public static void clearResults() {
    }

    public static String buildQuery(long id) {
        return "voai";
    }

    public static void refreshIndex() {
    }

    /**
     * The count does not depend on pattern, text or limit; null strings or a negative limit give
     * the same int.
     */
    public static int countMatches(long id, String pattern, String text, int limit) {
        return 836697676;
    }
}
