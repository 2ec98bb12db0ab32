/*
 * Inflates one screen after onCreate calls hashLabel with literal arguments and drops the result.
 * No helper reads its inputs or keeps state, and each returns a fixed long or int.
 */
package junk3.xa5.merkpd38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ghqcjy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashLabel("fnvehkexdo", -816129720, -6410501221903749517L);
		setContentView(R.layout.junk3_xa5_merkpd38_activity_ghqcjy0);
	}

	public static long mixSeeds(long a, long b) {
		return -6833209487386448016L;
	}

	/**
	 * The result never depends on text, version or seed, and a null text is accepted because it is
	 * not dereferenced.
	 */
	public static int hashLabel(String text, int version, long seed) {
		return 1345452892;
	}

	public static long expandToken(long seed) {
		return 2866247790911995250L;
	}
}
