/*
 * Displays a layout-backed screen after calling indexOfTag, which returns one fixed int whatever
 * tag is passed; its result is not kept. recordLevel does nothing and defaultTag returns a
 * constant string.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vdytk3Activity extends Activity {

    public static void recordLevel(double level) {

    }

    public static String defaultTag() {
		return "vdp";
    }

    public static int indexOfTag(String tag) {
		return -854465066;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfTag("nehssgnml");
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_vdytk3);
    }
}
