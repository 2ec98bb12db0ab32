/*
 * Android screen that does nothing on creation beyond inflating its layout; buildLabel returns the
 * same string for any index, text or weight.
 */
package junk6.fm5.fpyhjhklryqvk142;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Mxtsjchfo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fm5_fpyhjhklryqvk142_activity_mxtsjchfo2);
    }

    public static String buildLabel(int index, String text, double weight) {
        return "qbxfjr";
    }
}
