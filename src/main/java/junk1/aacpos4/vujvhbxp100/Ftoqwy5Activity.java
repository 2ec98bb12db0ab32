/*
 * Calls getState, whose constant false result is ignored, before inflating this screen's layout;
 * postToList has an empty body and is not called here.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ftoqwy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getState();
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_ftoqwy5);
    }

    public static boolean getState() { return false; }

    public static void postToList(String limit, String mode, double delta) { }

}
