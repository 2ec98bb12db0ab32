/*
 * Android screen that passes a ratio, name, id and a literal false refresh flag to contactStamp,
 * ignores the long, then inflates its layout; updateContact is empty and the other helpers return
 * constants.
 */
package junk6.hhggf8.eylardrwyxw70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Qfnwc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float ratio = 0.987734f;

        String name = "tgyciw";

        int id = 780911862;

        contactStamp(ratio, name, id, false);
        setContentView(R.layout.junk6_hhggf8_eylardrwyxw70_activity_qfnwc2);
    }

    public static String contactName() {
        return "ghos";
    }

    /**
     * Same float for any pair of inputs.
     */
    public static float contactScore(float first, float second) {
        return 0.82561123f;
    }

    public static long contactStamp(float ratio, String name, int id, boolean refresh) {
        return 5490459961603853899l;
    }

    public static void updateContact(long id, float ratio) {
    }
}
