/*
 * Activity that calls mixValues before inflating its fixed layout; both static helpers return
 * constants without reading their arguments.
 */
package junk3.wjiknh6.mtdslpyshgdjd16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wwtuinu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixValues(-892387991, 1130289961, "sxix");
		setContentView(R.layout.junk3_wjiknh6_mtdslpyshgdjd16_activity_wwtuinu2);
	}
	
    public static double applyCurve(double weight, float factor) {
        return 0.14221870261523661;

    }
    /**
     * The two int inputs are never combined, so any pair gives the same result.
     */
    public static int mixValues(int limit, int text, String label) {
        return 2111587720;

	}

}
