/*
 * Inflates one layout in onCreate; readScore returns the same float constant whatever long it is
 * given, and nothing here calls it.
 */
package junk2.rg4.toqhgtswm19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Isuuosoxs0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_rg4_toqhgtswm19_activity_isuuosoxs0);

	}
	public static float readScore(long first){return (float)0.70881003;}
}
