/*
 * An Android activity that calls codeOf during creation and then inflates its layout.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Awghavb9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeOf("wsh", 1144486994);
        setContentView(R.layout.junk8_tun9_svlew107_activity_awghavb9);
    }

    /**
     * The body is empty, so no id or alpha has any effect.
     */
    public static void pulse(long id, float alpha) {
    }

    /**
     * Returns the same negative int for every tag and offset.
     */
    public static int codeOf(String tag, int offset) {
        return -836342269;
    }
}
