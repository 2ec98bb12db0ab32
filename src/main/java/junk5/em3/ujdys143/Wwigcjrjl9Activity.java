/*
 * Sets up one screen: onCreate calls computeCode with fixed arguments, discards the constant int,
 * then inflates the layout.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wwigcjrjl9Activity extends Activity {


	
	/**
	 * Returns the same int for any inputs; salt may be null since it is never read.
	 */
	public static int computeCode(boolean active, float source, String salt, double threshold
		) {
		return 666629056;
	}
		public static float computeAlpha(long weight, double limit){
		return (float) 0.12333727;
	}
		public static String buildFooter(){
		return "ovvhh";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeCode(true, (float) 0.38316453, "ixsjtrpvg", 0.508204570921705
			);

        setContentView(R.layout.junk5_em3_ujdys143_activity_wwigcjrjl9);
    }

}
