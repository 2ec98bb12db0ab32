/*
 * One screen: onCreate looks up a coordinate for a fixed token and then sets its layout.
 * locateCoordinate returns the same double for any token, even null.
 */
package junk7.notes.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CoordinateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locateCoordinate("drhtndll");
        setContentView(R.layout.junk7_sdhfjr9_cceadg124_activity_qqgpnk0);
    }

    public static double locateCoordinate(String token) {
        return 5.395564040125873E-1;
    }
}
