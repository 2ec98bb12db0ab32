/*
 * Android screen that calls heightFloat before inflating its layout; heightFloat and labelText
 * each return a constant, and labelText ignores its ratio, total and groupValue.
 */
package junk6.pkx6.illxpqnaqwcae101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Sjcpj2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        heightFloat();
        setContentView(R.layout.junk6_pkx6_illxpqnaqwcae101_activity_sjcpj2);
    }
    public static float heightFloat() {
        return 0.40764022F;
    }

    public static String labelText(float ratio, int total, String groupValue) {
        return "frtdvikad";
    }
}
