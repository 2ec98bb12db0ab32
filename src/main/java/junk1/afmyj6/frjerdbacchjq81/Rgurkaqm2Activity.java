/*
 * Calls getData with fixed strings and flags before inflating this screen's layout; getData
 * ignores them and returns a constant float, which onCreate drops.
 */
package junk1.afmyj6.frjerdbacchjq81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rgurkaqm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData("kefv", false, "geouj", true);
        setContentView(R.layout.junk1_afmyj6_frjerdbacchjq81_activity_rgurkaqm2);
    }

    public static float getData(String mode, boolean project, String weight, boolean filter) { return 0.69861555F; }

}
