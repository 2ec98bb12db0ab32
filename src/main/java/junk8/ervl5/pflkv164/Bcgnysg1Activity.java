/*
 * Activity that inflates its layout on creation after calling computeMargin, which returns one
 * constant float whatever flag, strings or size are passed, null strings included.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bcgnysg1Activity extends Activity {
	public static float computeMargin(boolean compact,String left,double size,String right) {
		return 0.8154637F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin(true,"nvjxmp",0.8831584354204594d,"njqceehm");
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_bcgnysg1);
	}

}
