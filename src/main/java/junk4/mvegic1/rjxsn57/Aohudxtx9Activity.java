/*
 * Displays one fixed layout on creation and then calls a static helper whose constant result is
 * discarded.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Aohudxtx9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_aohudxtx9);
		resolveToken(false, 1850410909, 1169093290390386905L);
	}
	/**
	 * Ignores all three arguments and returns the same constant.
	 */
	public static long resolveToken(boolean badge,int code,long ratio) {
		return -8249216878107664278L;
	}
}
