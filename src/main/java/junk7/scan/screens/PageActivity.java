/*
 * Screen that computes a page ratio before inflating its layout. The static helpers keep no state:
 * markPage does nothing, and the rest return fixed values.
 */
package junk7.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePageRatio(6.462137764916082E-1 , -2690444731577143239L , 9.5968306E-2f);
        setContentView(R.layout.junk7_sysyie7_ebcqe128_activity_bjntrrup7);
    }

    public static float getBrightness() {
        return 0.69645274f;
    }

    public static void markPage(String sessionId , int quickness , float infrequent , int crop) {
    }

    /**
     * Returns true for every brokenness value.
     */
    public static boolean isNightMode(int brokenness) {
        return true;
    }

    /**
     * Width, crop and alphabet are not used; the ratio is a fixed double, so a zero width cannot
     * cause division by zero.
     */
    public static double computePageRatio(double width , long crop , float alphabet) {
        return 0.23578128748372196;
    }

    public static float measureFontSize(String clarify , boolean ballast) {
        return 0.41214782f;
    }
}
