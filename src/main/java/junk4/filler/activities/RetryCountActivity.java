/*
 * Calls retryCount, which returns a fixed integer that onCreate discards, and then shows its
 * layout resource.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RetryCountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        retryCount();

        setContentView(R.layout.junk4_ekby8_jkdclhq67_activity_hnkec0);
    }



	/**
	 * No state or input affects this value.
	 */
	public static  int retryCount(){ return  1020215036;}
}
