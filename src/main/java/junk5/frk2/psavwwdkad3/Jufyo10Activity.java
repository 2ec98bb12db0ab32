/*
 * Sets up one screen: onCreate inflates the layout first, then calls buildZoomLabel with fixed
 * arguments and discards the string.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jufyo10Activity extends Activity {

		/**
		 * Empty body; none of its four arguments are used.
		 */
		public static void applyZoom(int mode, double contrast, double threshold, String seed
) {
	}

	
	public static String buildZoomLabel(long alpha, String seed, String suffix, float token
) {
		return "hnbe";
	}
		/**
		 * Returns one fixed long for any mode, beta or gamma.
		 */
		public static long readZoomLevel(boolean mode, float beta, long gamma){
		return -3085330892499208510L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_jufyo10);
		buildZoomLabel(-1693569746034612386L, "asxgowrb", "bbscoqx", (float) 0.82215464
			);
    }

}
