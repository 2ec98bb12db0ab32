/*
 * Sets its layout in onCreate and then calls hashName, which returns one fixed long for any
 * string, null included, without reading it.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dxkso4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_dxkso4);

		hashName("smdhe");
	}
	public static long hashName(String first){
return 6407855347071442996l;
}
}
