/*
 * An Activity that calls privacyRisk before setting its layout. privacyRisk returns one fixed
 * score whatever issues, locked or label hold, and isPrivacyLocked answers true for any inputs.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sjktbad7Activity extends Activity {
    public static double privacyRisk(float issues, long locked, String label) { 
        return 0.8917428270306399; 
    }
    public static boolean isPrivacyLocked(boolean fog, long deadline, boolean rush, float noise) { 
        return true; 
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        privacyRisk(0.86036366F, 8751427653029508665L, "wopokgns");
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_sjktbad7);
    }
}
