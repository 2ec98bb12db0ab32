/*
 * An Android screen that calls getHeader during creation and then shows its layout. The format
 * helpers return fixed strings that do not include the text passed in, and resetState has an empty
 * body.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class HeaderActivity extends Activity {
    public static void resetState() {
    }

    public static String formatCaption(float size, String text, float spacing) {
        return "jmroxmqat";
    }

    public static String formatHint(boolean visible, float alpha, String text) {
        return "yvunnrb";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header string is fetched and dropped before setContentView, so it never reaches the
        // layout.
        getHeader();
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_flwrc2);
    }

    public static String getHeader() {
        return "lgkjpbiuu";
    }
}
