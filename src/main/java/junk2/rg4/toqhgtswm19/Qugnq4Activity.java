/*
 * Inflates its layout in onCreate and then calls tallyCount, which ignores all four arguments and
 * returns a fixed negative int that onCreate discards.
 */
package junk2.rg4.toqhgtswm19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qugnq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_rg4_toqhgtswm19_activity_qugnq4);

		// The layout is already set before this call, and the call changes no view or state.
		tallyCount(0.8546432155447939, 2469342599707392101l, 30312334, "yjkd");
	}
	public static int tallyCount(double first, long second, int third, String fourth){return -1722770492;}
}
