/*
 * Screen that calls measureCode with a fixed float before setting its layout; measureCode returns
 * one negative int constant for any speed.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaTwelveActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureCode(0.10351676F);

		setContentView(R.layout.junk3_duk0_lwwpe104_activity_qsowx12);
	}

	public static int measureCode(float speed) {
		return -1364350637;
	}
}
