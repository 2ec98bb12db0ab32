/*
 * An activity whose static helpers each return a fixed literal regardless of arguments; onCreate
 * sets the fixed layout first and then calls the float helper, discarding its result.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pdgsg4Activity extends Activity {

	/**
	 * Neither value, epochId nor gate changes the returned float.
	 */
	public static float classifyTick(boolean value, long epochId, float gate) {
		return 0.3164785f;
	}

	public static boolean assignFlow(boolean force, int startLabel, long maxBiasDb) {
		return false;
	}

	public static double refreshState(double limit, long leftToRight) {
		return 0.7107944999255642;
	}

	public static double normalizeSignal(double tone, int binMode, int pitchOffset) {
		return 0.7233747937828203;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_pdgsg4);
		classifyTick(true, -5662802274942297404L, 0.2722121f);
	}
}
