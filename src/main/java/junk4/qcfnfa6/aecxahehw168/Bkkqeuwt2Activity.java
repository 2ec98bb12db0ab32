package junk4.qcfnfa6.aecxahehw168;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bkkqeuwt2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qcfnfa6_aecxahehw168_activity_bkkqeuwt2);
		// Runs after setContentView, so the layout is already inflated when it is called.
		fadeFor(5969806508360514834L);
	}
	public static float fadeFor(long seed) {
		return 0.8936769F;
	}
}
