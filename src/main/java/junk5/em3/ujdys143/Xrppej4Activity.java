/*
 * Sets up one screen: onCreate calls isExpired with fixed arguments, ignores the false it returns,
 * then inflates the layout.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xrppej4Activity extends Activity {

		/**
		 * Returns false for any timeout, seed or active value.
		 */
		public static boolean isExpired(long timeout, float seed, boolean active){
		return false;
	}

	
	public static float computeMargin(double ratio, float source, double threshold, int step
) {
		return (float) 0.7042622;
	}
		public static int readIndex(boolean mode){
		return -1252290669;
	}
		public static float readAngle(){
		return (float) 0.32508224;
	}


	
	/**
	 * Returns a constant int without reading name, token or tag, so null strings cause no
	 * exception.
	 */
	public static int computeChecksum(String name, String token, boolean mode, String tag
		) {
		return -254319101;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isExpired(-3592938485499320539L, (float) 0.2369191, false
			);

        setContentView(R.layout.junk5_em3_ujdys143_activity_xrppej4);
    }

}
