/*
 * Activity that calls weighText with fixed strings before inflating its layout. The method returns
 * one constant float and reads none of its arguments, so null strings are accepted.
 */
package junk3.wjiknh6.mtdslpyshgdjd16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xynurt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighText("xnjcmoua", "dsxenho", "mqs", false);
		setContentView(R.layout.junk3_wjiknh6_mtdslpyshgdjd16_activity_xynurt4);
		
	}
	
    public static float weighText(String code, String region, String label, boolean log) {
        return 0.3780803F;

	}

}
