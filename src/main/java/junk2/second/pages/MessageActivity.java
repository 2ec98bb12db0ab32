/*
 * Screen that calls showMessage before inflating its layout; showMessage has an empty body, so
 * that call shows and stores nothing.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MessageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMessage(-224958667, 0.029499829f, "ptvvb");
		setContentView(R.layout.junk2_hp8_kdqru108_activity_dgrmra4);
	}

	public static void showMessage(int content, float start, String vec) {
	}


}
