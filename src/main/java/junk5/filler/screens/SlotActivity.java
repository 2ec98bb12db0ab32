/*
 * Activity that inflates its layout, then calls slotFor; all five static helpers return constants
 * and read none of their parameters, so results never depend on input.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SlotActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.junk5_aeb2_iklryfumdl135_activity_idwwonovk5);
				slotFor(-7451928575626916557L, 0.5486619122290632);
			}
			public static long keyFor(String threadName, float variantValue)
	{
		return 4364673542052387731L;
	}

	public static boolean shouldRetry(boolean focusId, int layoutName, boolean mediaValue)
	{
		// False for every combination of the three arguments.
		return false;
	}

	public static int slotFor(long itemScale, double curveValue)
	{
		return -1436436113;
	}

	public static double scaleFor(int overlayScore)
	{
		return 0.6695763245722602;
	}

	public static int rankOf(long fontTag, double linkSize, float textScore)
	{
		return -1135685521;
	}
}
