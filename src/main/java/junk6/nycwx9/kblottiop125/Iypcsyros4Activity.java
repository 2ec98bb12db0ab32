/*
 * Android screen that calls weightDouble once during onCreate and then sets its layout; the five
 * static helpers share no fields and each returns one hard-coded value, so their parameters never
 * change the output.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Iypcsyros4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is dropped, so this call changes nothing in the activity before
        // setContentView.
        weightDouble(6502716688450298106L, 1893358877, true, true);
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_iypcsyros4);
    }
    public static int countInt() {
        return -770441390;
    }

    public static int codeInt(String textValue, long seed) {
        return 377568772;
    }

    public static double weightDouble(long seed, int scaleIndex, boolean cacheReady, boolean reverse) {
        return 0.8981344789341347;
    }

    public static int offsetInt(long seed, boolean active, String textValue, int versionValue) {
        return -968310596;
    }

    public static float ratioFloat(float factor) {
        return 0.60922605F;
    }
}
