/*
 * Android screen that inflates its layout first and then calls fillForm, an empty method, with
 * local constants; registerCode returns one fixed int for every name and id.
 */
package junk6.hhggf8.eylardrwyxw70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Gxpcxq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hhggf8_eylardrwyxw70_activity_gxpcxq5);

        int code = -339543624;

        boolean first = false;

        boolean second = true;

        // Runs after setContentView but touches no views, so the order does not affect its
        // outcome.
        fillForm(code, first, second);
    }

    public static void fillForm(int code, boolean first, boolean second) {
    }

    public static int registerCode(String name, long id) {
        return -350740785;
    }
}
