/*
 * Calls an empty static method and then inflates a layout as its screen.
 */
package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BufferActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        flushBuffer();

        setContentView(R.layout.junk4_fkcju2_cfthkavtam149_activity_bgvhk2);
    }



	/**
	 * This method has no body, so calling it before setContentView changes nothing.
	 */
	public static  void flushBuffer(){}
}
