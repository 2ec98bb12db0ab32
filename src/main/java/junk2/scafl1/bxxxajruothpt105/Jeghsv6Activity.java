/*
 * Calls pickOffset before setContentView in onCreate and ignores its result. Both statics return
 * constants: countChars gives the same int for any string, even null, and nothing here calls it.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jeghsv6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickOffset(false, (float)0.8272413);
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_jeghsv6);

	}
	public static int countChars(String first){return 2140825336;}
	public static long pickOffset(boolean first, float second){
return -6120226076689093603l;
}
}
