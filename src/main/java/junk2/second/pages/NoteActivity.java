/*
 * Screen that calls getLabel with a long and then inflates its layout. getLabel returns a fixed
 * string for any value, and storeNote has an empty body.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class NoteActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel(6556339838712458332L);
		setContentView(R.layout.junk2_hp8_kdqru108_activity_rirvxlbf5);
	}

	public static void storeNote(float level, String code) {
	}

	public static String getLabel(long str) {
		return "howkcy";
	}


}
