/*
 * Sets its layout in onCreate and then calls mixValues with literal arguments. mixValues reads
 * none of its four parameters and always returns the same negative long, which is discarded.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Iimctltg1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_iimctltg1);

		mixValues(-7364988294780906784l, "cqwojp", (float)0.47388273, "mvrvy");
	}
	public static long mixValues(long first, String second, float third, String fourth){
return -2122023888052635748l;
}
}
