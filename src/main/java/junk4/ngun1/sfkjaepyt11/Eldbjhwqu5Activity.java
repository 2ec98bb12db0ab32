/*
 * Passes a literal string to an empty showMessage method, then sets a fixed layout; nothing is
 * displayed beyond that layout.
 */
package junk4.ngun1.sfkjaepyt11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eldbjhwqu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMessage("sgonsipaye");
		setContentView(R.layout.junk4_ngun1_sfkjaepyt11_activity_eldbjhwqu5);
	}
	public static void showMessage(String code) {
	}
}
