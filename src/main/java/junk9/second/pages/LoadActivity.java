/*
 * Calls loadCount, which returns one constant int and changes nothing, and then inflates the
 * activity's layout.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LoadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCount();

        setContentView(R.layout.junk9_ap8_juucc99_activity_cijdpxodj10);

    }

    public static int loadCount() {
        return -587225574;
    }
}
