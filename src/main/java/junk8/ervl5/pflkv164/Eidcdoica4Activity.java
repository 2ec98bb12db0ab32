/*
 * Activity that inflates its layout first and then calls computeDeadline, which returns one fixed
 * long whatever factor, start or label is given, a null label included.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eidcdoica4Activity extends Activity {
	public static long computeDeadline(float factor,long start,String label) {
		return 5637399099405788938L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_eidcdoica4);
		computeDeadline(0.45402306F,-6889996936928399234L,"mte");
	}

}
