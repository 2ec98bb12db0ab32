/*
 * Android screen that only inflates its layout on creation; its one static helper, checkFlag,
 * returns true for any text, param, offset and setting values.
 */
package junk6.pkx6.illxpqnaqwcae101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Bihjj0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pkx6_illxpqnaqwcae101_activity_bihjj0);
    }
    public static boolean checkFlag(String textValue, long paramValue, double offsetValue, double settingValue) {
        return true;
    }
}
