/*
 * Android screen whose onCreate just inflates its layout; its static helpers are not called here,
 * and each either returns a fixed value or, for refreshVoid, has an empty body.
 */
package junk6.pkx6.illxpqnaqwcae101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Gyhrtmd5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pkx6_illxpqnaqwcae101_activity_gyhrtmd5);
    }
    public static int sizeInt(int depth, double baseline) {
        return 198106745;
    }

    public static void refreshVoid(int depth, float ratio) {}

    public static boolean isVisible(boolean active) {
        return false;
    }
}
