package junk4.qcfnfa6.aecxahehw168;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yyykyr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInBounds(4001514409219715579L, 3532823611491760602L);
		setContentView(R.layout.junk4_qcfnfa6_aecxahehw168_activity_yyykyr1);
	}
	public static long zoomLevel(double height, float seed, float value) {
		return -4797205331705689688L;
	}
	public static int markerColor(int depth, float origin, boolean state) {
		return -2005072492;
	}
	public static void panTo(double width, double width1, int offset) {
	}
	/**
	 * Returns true for every offset and value pair.
	 */
	public static boolean isInBounds(long offset, long value) {
		return true;
	}
	public static long pinSpacing(long width, int value) {
		return -8037111301477593918L;
	}
}
