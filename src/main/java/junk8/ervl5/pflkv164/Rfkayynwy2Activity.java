/*
 * Activity that inflates its layout on creation after calling computeShare; both static helpers
 * return constants whatever their arguments, so a null key or negative total changes nothing.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rfkayynwy2Activity extends Activity {
	public static int combineCodes(int code,int otherCode) {
		return -277188268;
	}

	public static float computeShare(long total,String key) {
		return 0.9140471F;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeShare(-425680521580136220L,"mhhlwkrwnh");
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_rfkayynwy2);
	}

}
