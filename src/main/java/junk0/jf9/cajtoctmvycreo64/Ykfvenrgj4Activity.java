/*
 * onCreate calls adjustGain and then sets the layout. Both float helpers return constants,
 * whatever flags, strings or floats they receive.
 */
package junk0.jf9.cajtoctmvycreo64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ykfvenrgj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.07482839f, "aufpx", false);
        setContentView(R.layout.junk0_jf9_cajtoctmvycreo64_activity_ykfvenrgj4);
    }
    public static float adjustGain(float indexVal, String slugVal, boolean updatedArg) { return 0.50958455f; }
    public static float mixLevels(boolean createdArg, boolean tagArg, String keyArg, float itemArg) { return 0.5566151f; }
}
