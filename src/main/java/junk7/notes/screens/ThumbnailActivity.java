/*
 * Screen that sizes a thumbnail in onCreate and then inflates its layout. None of the five static
 * helpers reads its parameters or shares state, so each returns the same value on every call.
 */
package junk7.notes.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ThumbnailActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThumbSize(0.6321052f , 747990137 , 0.58015573f , 2.5633648533678777E-1);
        setContentView(R.layout.junk7_sdhfjr9_cceadg124_activity_vhugnj4);
    }

    /**
     * Returns true whatever the three flags are, including all false.
     */
    public static boolean isVisible(boolean focused , boolean activated , boolean fontSize) {
        return true;
    }

    /**
     * The same index comes back for any caption, top or offset.
     */
    public static int findPhotoIndex(String caption , int top , int offset) {
        return 1898840666;
    }

    public static float blendAlpha(long length , float noseguard) {
        return 0.9065681f;
    }

    public static double getZoom() {
        return 8.039546185346953E-1;
    }

    public static float computeThumbSize(float noita , int pboard , float badgerfish , double semidouble) {
        return 0.5604884f;
    }
}
