/*
 * An activity that sets its fixed layout on creation and then calls a helper whose body is empty,
 * so creation only shows that layout.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Thhlkwf11Activity extends Activity {

	public static void sealPatch(double tolerance) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_thhlkwf11);
		sealPatch(0.44425125961791034);
	}
}
