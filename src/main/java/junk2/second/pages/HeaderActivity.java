/*
 * Screen that calls buildHeader before inflating its layout. buildHeader does not combine
 * char_content or tag into its result; it, countRows and getFooter each return one fixed value.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class HeaderActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHeader("hqgr", 0.18966371461064413);
		setContentView(R.layout.junk2_hp8_kdqru108_activity_lnkqqxa11);
	}

	public static String buildHeader(String char_content, double tag) {
		return "lkwmfjril";
	}

	public static int countRows(String data, boolean code, int content, String key) {
		return 1683797911;
	}

	public static String getFooter() {
		return "cvmsjmb";
	}


}
