/*
 * Shows a layout after calling readTimeout, a static method that returns a constant long, which is
 * discarded.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TimeoutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTimeout();

        setContentView(R.layout.junk4_ekby8_jkdclhq67_activity_ajmqk3);
    }



	/**
	 * The value is a literal; nothing is read or computed.
	 */
	public static  long readTimeout(){ return  3363908798488851550L;}
}
