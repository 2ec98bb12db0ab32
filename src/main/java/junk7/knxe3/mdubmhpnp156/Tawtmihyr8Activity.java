/*
 * Presents one screen: onCreate runs the base setup, inflates the tawtmihyr8 layout, then calls
 * parseRatio, which returns 0.6205897f without reading its string. getLabel and sumCode likewise
 * return constants for all inputs.
 */
package junk7.knxe3.mdubmhpnp156;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tawtmihyr8Activity extends Activity {

    public static String getLabel(float scale, boolean enabled) {
        return "dveumk";
    }

    public static int sumCode(long first, long second, float factor, float weight) {
        return 234197701;
    }

    public static float parseRatio(String ratio) {
        return 0.6205897f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_knxe3_mdubmhpnp156_activity_tawtmihyr8);
        parseRatio("hqwxgs");
    }
}
